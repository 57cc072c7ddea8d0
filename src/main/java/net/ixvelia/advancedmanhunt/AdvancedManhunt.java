/*
 * Sets up the manhunt mod: it registers two single-stack items, hooks the three command classes
 * into server command registration, and runs a tick handler that keeps hunters' compasses pointing
 * at their targets. The tick handler reads the roles and targets that the commands store in
 * RoleManager. A compass therefore only moves once its holder has the hunter role and has picked a
 * target with /hunt.
 */
package net.ixvelia.advancedmanhunt;

import java.util.Optional;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_7923;
import net.minecraft.class_9291;
import net.minecraft.class_9334;
import net.ixvelia.advancedmanhunt.item.HunterRadarItem;
import net.ixvelia.advancedmanhunt.item.RunnerAdrenalineItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdvancedManhunt implements ModInitializer {
	public static final String MOD_ID = "advancedmanhunt";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Counts server ticks for this instance and is never reset, so the modulo check below fires on
	 * every tenth tick since startup.
	 */
	private int tickCounter = 0;

	/**
	 * Registered in the item registry as advancedmanhunt:hunter_radar with a maximum stack size of
	 * 1. SkillsCommand shows it in the hunter menu.
	 */
	public static final class_1792 HUNTER_RADAR = class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "hunter_radar"),
			new HunterRadarItem(new class_1792.class_1793().method_7889(1))
	);

	public static final class_1792 RUNNER_ADRENALINE = class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "runner_adrenaline"),
			new RunnerAdrenalineItem(new class_1792.class_1793().method_7889(1))
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Advanced Manhunt 1.21.1 Starting...");

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			RoleCommand.register(dispatcher);
			HuntCommand.register(dispatcher);
			SkillsCommand.register(dispatcher);
		});

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			tickCounter++;
			// تحديث بوصلات الصيادين كل 10 تكات
			if (tickCounter % 10 == 0) {
				// Walks every online player. The lookup by UUID gives null while the target is
				// offline, and then that hunter's compasses keep their last position.
				for (class_3222 hunter : server.method_3760().method_14571()) {
					if (RoleManager.isHunter(hunter.method_5667())) {
						UUID targetUuid = RoleManager.getTarget(hunter.method_5667());
						if (targetUuid != null) {
							class_3222 target = server.method_3760().method_14602(targetUuid);
							if (target != null) {
								updateCompassForHunter(hunter, target);
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Rewrites the lodestone tracker on every compass in the inventory, not just the one from
	 * /hunt, to the target's dimension and block position. The false flag means the compass is not
	 * tied to a real lodestone, so it points there without one existing.
	 */
	private void updateCompassForHunter(class_3222 hunter, class_3222 target) {
		for (int i = 0; i < hunter.method_31548().method_5439(); ++i) {
			class_1799 stack = hunter.method_31548().method_5438(i);
			if (stack.method_31574(class_1802.field_8251)) {
				class_4208 targetPos = class_4208.method_19443(target.method_37908().method_27983(), target.method_24515());
				stack.method_57379(class_9334.field_49614, new class_9291(Optional.of(targetPos), false));
			}
		}
	}
}
