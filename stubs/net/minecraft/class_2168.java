// Stand-in, game: a command source (console or player).
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;

    public class_2168(MinecraftServer server, class_3222 player, int level) { this.server = server; this.player = player; this.level = level; }

    public class_3222 method_44023() { return player; }
    public boolean method_9259(int level) { return this.level >= level; }
    public MinecraftServer method_9211() { return server; }

    /**
     * Ignores broadcastToOps, which the game uses to also tell operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (player == null) System.out.println("[Server] " + feedback.get());
        else player.method_43496(feedback.get());
    }
}
