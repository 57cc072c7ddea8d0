// Stand-in, command library: the one-word string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType {
    public static CommandDispatcher.ArgumentType<String> word() {
        return word -> {
            // Empty input throws here; real word() parses it as empty.
            if (!word.matches("[\\w.+-]+")) throw new CommandSyntaxException("Invalid word: '" + word + "'");
            return word;
        };
    }

    public static String getString(CommandDispatcher.Context<?> context, String name) { return context.getArgument(name, String.class); }
}
