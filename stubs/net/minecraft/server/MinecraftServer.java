// Stand-in, game: the server (players, worlds, scoreboard, ticks).
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();
    private final class_269 scoreboard = new class_269();
    private final Map<class_2960, class_1937> worlds = new HashMap<>();

    public PlayerList method_3760() { return players; }
    public class_269 method_3845() { return scoreboard; }

    public class_1937 world(class_2960 dimension) { return worlds.computeIfAbsent(dimension, key -> new class_1937(this, key)); }

    public void join(String name) {
        players.players.add(new class_3222(name, world(class_2960.method_60655("minecraft", "overworld"))));
        System.out.println(name + " joined the game");
    }

    /**
     * Ticks only players and end-tick handlers; the real server ticks its worlds and also fires
     * start-tick events first.
     */
    public void tick() {
        for (class_3222 player : players.players) player.tick();
        for (ServerTickEvents.EndTick handler : ServerTickEvents.END_SERVER_TICK.handlers) handler.onEndTick(this);
    }

    public static class PlayerList {
        private final List<class_3222> players = new ArrayList<>();

        public List<class_3222> method_14571() { return players; }
        public class_3222 method_14602(UUID uuid) { return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null); }
        public class_3222 byName(String name) { return players.stream().filter(p -> p.method_5820().equals(name)).findFirst().orElse(null); }
    }
}
