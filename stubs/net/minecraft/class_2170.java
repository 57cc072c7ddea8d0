// Stand-in, game: command builders.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

public class class_2170 {
    /**
     * One node type serves literals and arguments here.
     */
    public static CommandDispatcher.Node<class_2168> method_9247(String name) { return new CommandDispatcher.Node<>(name, null); }

    public static CommandDispatcher.Node<class_2168> method_9244(String name, CommandDispatcher.ArgumentType<?> type) {
        return new CommandDispatcher.Node<>(name, type);
    }
}
