/*
 * Defines a runner-only item whose server-side use gives the user 200 ticks of Speed and Jump
 * Boost at amplifier 1, plays a sound, shows a message and starts a 1200-tick cooldown.
 * Non-runners get a warning and a fail result instead.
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

public class RunnerAdrenalineItem extends class_1792 {
    public RunnerAdrenalineItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.method_8608()) {
            if (user instanceof class_3222 serverUser) {
                // The role check comes before any effect, so a rejected use changes nothing and
                // sets no cooldown.
                if (!RoleManager.isRunner(serverUser.method_5667())) {
                    serverUser.method_7353(class_2561.method_43470("§cOnly Runners can use this ability!"), true);
                    return class_1271.method_22431(user.method_5998(hand));
                }

                // Amplifier 1 means level II of each effect, and both last 200 ticks, ten seconds
                // at 20 ticks per second.
                serverUser.method_6092(
                        new class_1293(class_1294.field_5904, 200, 1, false, false));
                serverUser.method_6092(
                        new class_1293(class_1294.field_5913, 200, 1, false, false));

                // Passing null as the player excludes no one, so the user also hears the sound.
                world.method_8396(null, user.method_24515(), class_3417.field_38068, class_3419.field_15248, 1.0f, 1.5f);
                serverUser.method_7353(class_2561.method_43470("§a§lADRENALINE BOOST! §fYou've gained Speed and Jump, run!"), true);
                serverUser.method_7357().method_7906(this, 1200);
            }
        }
        // Client calls and accepted server uses both end here with a success result holding the
        // stack in the used hand.
        return class_1271.method_22427(user.method_5998(hand));
    }
}
