// Stand-in, game: a server player; what he sees is printed.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1657 {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    public class_1937 world;
    public final Map<class_1294, class_1293> effects = new HashMap<>();
    public final Cooldowns cooldowns = new Cooldowns();
    public class_1707 menu;
    private int syncId;

    public class_3222(String name, class_1937 world) { this.name = name; this.world = world; }

    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public String method_5820() { return name; }
    public class_1277 method_31548() { return inventory; }
    public Cooldowns method_7357() { return cooldowns; }
    public class_1937 method_37908() { return world; }

    public void method_7353(class_2561 text, boolean actionBar) { System.out.println("[" + name + (actionBar ? "] action bar: " : "] chat: ") + text); }
    public void method_43496(class_2561 text) { method_7353(text, false); }

    public void method_7328(class_1799 stack, boolean retainOwnership) { System.out.println(name + " drops " + stack.item + " at " + pos); }

    /**
     * Replaces any current instance of the effect outright; the game merges a repeat into the
     * existing one, favouring the higher amplifier.
     */
    public void method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        System.out.println(name + " gains " + effect.effect + " for " + effect.duration + " ticks at amplifier " + effect.amplifier);
    }

    public void method_17356(class_3417 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[" + name + "] hears " + sound + " (" + category + ")");
    }

    public void method_17355(class_747 factory) {
        // This counter only grows, whereas the game keeps the sync id within 1 to 100 and first
        // closes any open menu.
        menu = factory.factory.create(++syncId, inventory, this);
        System.out.print(name + " opens menu \"" + factory.title + "\" (" + menu.rows + " row)");
        for (int i = 0; i < menu.inventory.method_5439(); i++) {
            if (!menu.inventory.method_5438(i).isEmpty()) System.out.print(" slot " + i + ": " + menu.inventory.method_5438(i).item);
        }
        System.out.println();
    }

    public void tick() {
        effects.values().removeIf(effect -> --effect.duration <= 0);
        cooldowns.ticks.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.ticks.values().removeIf(ticks -> ticks <= 0);
    }

    /** Items on cooldown with the server ticks left. */
    public static class Cooldowns {
        public final Map<class_1792, Integer> ticks = new HashMap<>();

        public void method_7906(class_1792 item, int duration) {
            ticks.put(item, duration);
            System.out.println(item + " cools down for " + duration + " ticks");
        }
    }
}
