// Stand-in, game: status effects.
package net.minecraft;

public enum class_1294 {
    /**
     * Only three effects exist here.
     */
    field_5904("speed"), field_5913("jump_boost"), field_5912("glowing");

    private final String effect;

    class_1294(String effect) { this.effect = effect; }
    @Override public String toString() { return effect; }
}
