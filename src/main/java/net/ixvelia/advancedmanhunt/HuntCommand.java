/*
 * Defines /hunt <target>, which lets a hunter choose a runner to track. It records the pair in
 * RoleManager and gives the hunter a named compass, which the server tick in AdvancedManhunt then
 * points at that runner.
 */
package net.ixvelia.advancedmanhunt;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

public class HuntCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("hunt")
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .executes(context -> {
                            // This is null when the command comes from a non-player source such as
                            // the console. The target is resolved first, so a selector that
                            // matches no player fails before this check.
                            class_3222 hunter = context.getSource().method_44023();
                            class_3222 target = class_2186.method_9315(context, "target");
                            if (hunter == null) return 0;
                            if (!RoleManager.isHunter(hunter.method_5667())) {
                                hunter.method_7353(class_2561.method_43470("§cOnly Hunters can use this command!"), false);
                                return 0;
                            }
                            // A target who is another hunter or has no role is refused, and the
                            // hunter's earlier target stays in place.
                            if (!RoleManager.isRunner(target.method_5667())) {
                                hunter.method_7353(class_2561.method_43470("§cOnly Runners can follow!"), false);
                                return 0;
                            }
                            // Replaces any earlier target, since RoleManager keeps one target per
                            // hunter.
                            RoleManager.setTarget(hunter.method_5667(), target.method_5667());
                            class_1799 compass = new class_1799(class_1802.field_8251);
                            // The name only labels the compass. The needle gets its position on
                            // the next tick divisible by 10, which at 20 ticks per second is up to
                            // half a second later.
                            compass.method_57379(class_9334.field_49631, class_2561.method_43470("§e§lTracking compass: §c" + target.method_5477().getString()));
                            // Each call hands out another compass. Earlier ones stay and are
                            // retargeted too, since they are the same item. A full inventory drops it.
                            if (!hunter.method_31548().method_7394(compass)) hunter.method_7328(compass, false);
                            hunter.method_7353(class_2561.method_43470("§aSuccess!" + target.method_5477().getString() + " §aYou are following this person."), false);
                            return 1;
                        })
                )
        );
    }
}
