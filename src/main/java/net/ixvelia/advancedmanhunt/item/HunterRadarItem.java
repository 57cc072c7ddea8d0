/*
 * Defines a hunter-only item whose server-side use gives every online player that RoleManager
 * marks as a runner 200 ticks of glowing. Each of those runners also gets an action-bar alert and
 * a sound. The user is then told how many runners were hit, and the item goes on a 1200-tick
 * cooldown.
 */
package net.ixvelia.advancedmanhunt.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.ixvelia.advancedmanhunt.RoleManager;

public class HunterRadarItem extends class_1792 {
    public HunterRadarItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server runs the logic; on the client the call falls through to the success
        // result at the end.
        if (!world.method_8608()) {
            if (user instanceof class_3222 serverUser) {
                // A non-hunter gets a warning and a fail result, and no cooldown is set, so they
                // can try again at once.
                if (!RoleManager.isHunter(serverUser.method_5667())) {
                    serverUser.method_7353(class_2561.method_43470("§cOnly hunters can use this device!"), true);
                    return class_1271.method_22431(user.method_5998(hand));
                }

                // Make every runner glow and alert them
                int affectedRunners = 0;
                for (class_3222 target : world.method_8503().method_3760().method_14571()) {
                    if (RoleManager.isRunner(target.method_5667())) {
                        // 200 ticks is ten seconds at the normal 20 ticks per second, amplifier 0
                        // is the first level, and the two false flags turn off the ambient state
                        // and particles.
                        target.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false));

                        target.method_7353(class_2561.method_43470("§c§lATTENTION: You've been spotted by hunters!"), true);
                        target.method_17356(class_3417.field_14671, class_3419.field_15250, 1.0f, 1.0f);

                        affectedRunners++;
                    }
                }

                // The count picks the reply: with two runners online the message shows 2 and a
                // sound plays at the user's position, while zero gives only the not-found message.
                if (affectedRunners > 0) {
                    serverUser.method_7353(class_2561.method_43470("§aSignal sent! §e" + affectedRunners + " §aThe runner is glowing right now."), true);
                    world.method_8396(null, user.method_24515(), class_3417.field_14703, class_3419.field_15248, 1.0f, 2.0f);
                } else {
                    serverUser.method_7353(class_2561.method_43470("§cNo runners were found in the game."), true);
                }
                // The one-minute cooldown is set whether or not any runner was found.
                serverUser.method_7357().method_7906(this, 1200);
            }
        }
        return class_1271.method_22427(user.method_5998(hand));
    }
}
