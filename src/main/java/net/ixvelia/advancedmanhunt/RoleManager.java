/*
 * Holds roles and hunt targets in two static maps keyed by player UUID, which the commands and the
 * tick handler share. A player who was never given a role reads as none, and a hunter without a
 * target reads as null.
 */
package net.ixvelia.advancedmanhunt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RoleManager {
    private static final Map<UUID, String> playerRoles = new HashMap<>();
    private static final Map<UUID, UUID> huntTargets = new HashMap<>();

    public static void setRole(UUID playerUUID, String role) { playerRoles.put(playerUUID, role); }
    public static String getRole(UUID playerUUID) { return playerRoles.getOrDefault(playerUUID, "none"); }
    public static boolean isHunter(UUID playerUUID) { return "hunter".equals(getRole(playerUUID)); }
    public static boolean isRunner(UUID playerUUID) { return "runner".equals(getRole(playerUUID)); }
    public static void setTarget(UUID hunter, UUID target) { huntTargets.put(hunter, target); }
    public static UUID getTarget(UUID hunter) { return huntTargets.get(hunter); }
}
