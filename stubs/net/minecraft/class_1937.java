// Stand-in, game: a (server-side) world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private final MinecraftServer server;
    private final class_2960 dimension;

    public class_1937(MinecraftServer server, class_2960 dimension) { this.server = server; this.dimension = dimension; }

    public boolean method_8608() { return false; }
    public MinecraftServer method_8503() { return server; }
    public class_2960 method_27983() { return dimension; }

    /**
     * Only prints, where the game sends the sound to nearby players except the given one.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
        System.out.println("Sound " + sound + " (" + category + ") at " + pos + " in " + dimension);
    }
}
