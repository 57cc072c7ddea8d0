/*
 * Opens a one-row chest menu for the calling player that shows their role's skill item, reachable
 * as either /skills or /manhuntskills.
 */
package net.ixvelia.advancedmanhunt;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1277;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_747;

public class SkillsCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // أمران يفتحان نفس القائمة
        dispatcher.register(class_2170.method_9247("skills").executes(context -> openMenu(context.getSource())));
        dispatcher.register(class_2170.method_9247("manhuntskills").executes(context -> openMenu(context.getSource())));
    }

    /**
     * Returns 0 for console calls and for players whose role is none. A fresh nine-slot inventory
     * is built on each call, so the menu contents are not shared between players or between calls.
     */
    private static int openMenu(class_2168 source) {
        class_3222 player = source.method_44023();
        if (player == null) return 0;
        String role = RoleManager.getRole(player.method_5667());
        if (role.equals("none")) {
            player.method_7353(class_2561.method_43470("§cYou must have a role to unlock the skills menu!"), false);
            return 0;
        }
        class_1277 inventory = new class_1277(9);
        if (role.equals("hunter")) {
            // Slot 4 is the middle of the nine slots. The final argument 1 opens the generic
            // container with one row, which matches the nine-slot inventory.
            inventory.method_5447(4, new class_1799(AdvancedManhunt.HUNTER_RADAR));
            player.method_17355(new class_747((syncId, playerInventory, playerEntity) ->
                    new class_1707(class_3917.field_18664, syncId, playerInventory, inventory, 1), class_2561.method_43470("§c§lHunter's Skills")));
        } else if (role.equals("runner")) {
            inventory.method_5447(4, new class_1799(AdvancedManhunt.RUNNER_ADRENALINE));
            player.method_17355(new class_747((syncId, playerInventory, playerEntity) ->
                    new class_1707(class_3917.field_18664, syncId, playerInventory, inventory, 1), class_2561.method_43470("§a§lRunner's Skills")));
        }
        return 1;
    }
}
