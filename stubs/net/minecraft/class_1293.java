// Stand-in, game: a status effect instance, counted down in ticks.
package net.minecraft;

public class class_1293 {
    public final class_1294 effect;
    public int duration;
    public final int amplifier;

    public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
