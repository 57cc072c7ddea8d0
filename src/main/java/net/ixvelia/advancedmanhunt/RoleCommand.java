/*
 * Builds the operator-only /manhunt role tree: set gives a player the hunter or runner role, and
 * remove resets them to none. Each branch writes the role to RoleManager first and then mirrors it
 * on the scoreboard through updatePlayerTeam. That keeps a player in at most one of the Hunters
 * and Runners teams.
 */
package net.ixvelia.advancedmanhunt;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_3222;

public class RoleCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("manhunt")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("role")
                        .then(class_2170.method_9247("set")
                                .then(class_2170.method_9244("target", class_2186.method_9305())
                                        .then(class_2170.method_9244("role", StringArgumentType.word())
                                                .suggests((context, builder) -> {
                                                    builder.suggest("hunter");
                                                    builder.suggest("runner");
                                                    return builder.buildFuture();
                                                })
                                                .executes(context -> {
                                                    class_3222 target = class_2186.method_9315(context, "target");
                                                    // Lower-cased so that inputs like HUNTER or Runner
                                                    // are accepted and stored in the exact form
                                                    // RoleManager compares against.
                                                    String role = StringArgumentType.getString(context, "role").toLowerCase();
                                                    if (!role.equals("hunter") && !role.equals("runner")) {
                                                        context.getSource().method_9226(() -> class_2561.method_43470("§cIncorrect role! You can only choose 'hunter' or 'runner'."), false);
                                                        return 0;
                                                    }
                                                    RoleManager.setRole(target.method_5667(), role);
                                                    updatePlayerTeam(context.getSource(), target, role);
                                                    // The true flag also broadcasts the change to other
                                                    // operators, while the target player gets a separate
                                                    // message.
                                                    context.getSource().method_9226(() -> class_2561.method_43470("§aSuccessful! §e" + target.method_5477().getString() + " §anow §c" + role.toUpperCase()), true);
                                                    target.method_43496(class_2561.method_43470("§cYour new role: §e" + role.toUpperCase()));
                                                    return 1;
                                                })
                                        )
                                )
                        )
                        // حذف الدور
                        .then(class_2170.method_9247("remove")
                                .then(class_2170.method_9244("target", class_2186.method_9305())
                                        .executes(context -> {
                                            class_3222 target = class_2186.method_9315(context, "target");
                                            // Stores the string none instead of deleting the
                                            // entry. getRole returns the same value for unknown
                                            // players, so both cases count as having no role. The
                                            // stored hunt target stays, but the tick handler
                                            // ignores it while the role is not hunter.
                                            RoleManager.setRole(target.method_5667(), "none");
                                            updatePlayerTeam(context.getSource(), target, "none");
                                            context.getSource().method_9226(() -> class_2561.method_43470("§aSuccessful! §e" + target.method_5477().getString() + " §aThe person's role was deleted."), true);
                                            target.method_43496(class_2561.method_43470("§7Your role has been deleted. You are now a regular player."));
                                            return 1;
                                        })
                                )
                        )
                )
        );
    }

    /**
     * Creates the Hunters team in red and the Runners team in green the first time either is
     * needed. It then clears the player's current team and adds them to the matching one. For
     * none, the player ends up in no team.
     */
    private static void updatePlayerTeam(class_2168 source, class_3222 player, String role) {
        class_269 scoreboard = source.method_9211().method_3845();
        String playerName = player.method_5820();

        class_268 hunterTeam = scoreboard.method_1153("Hunters");
        if (hunterTeam == null) {
            hunterTeam = scoreboard.method_1171("Hunters");
            hunterTeam.method_1141(class_124.field_1061);
        }

        class_268 runnerTeam = scoreboard.method_1153("Runners");
        if (runnerTeam == null) {
            runnerTeam = scoreboard.method_1171("Runners");
            runnerTeam.method_1141(class_124.field_1060);
        }

        // Runs for every role, so a player who switches teams or is set to none leaves their
        // previous team here, even a team this command did not create.
        scoreboard.method_1195(playerName);

        if (role.equals("hunter")) {
            scoreboard.method_1172(playerName, hunterTeam);
        } else if (role.equals("runner")) {
            scoreboard.method_1172(playerName, runnerTeam);
        }
    }
}
