// Stand-in, game: the player argument.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 {
    public static CommandDispatcher.ArgumentType<String> method_9305() { return StringArgumentType.word(); }

    public static class_3222 method_9315(CommandDispatcher.Context<class_2168> context, String name) throws CommandSyntaxException {
        String playerName = StringArgumentType.getString(context, name);
        class_3222 player = context.getSource().method_9211().method_3760().byName(playerName);
        if (player == null) throw new CommandSyntaxException("No player was found: " + playerName);
        return player;
    }
}
