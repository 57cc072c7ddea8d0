/*
 * Drives the mod end to end through a Main host. Each test builds a fresh host, which loads the
 * mod and registers its commands, then joins players, types console lines and checks both the
 * printed text and the state left on players, teams, the item registry and RoleManager. run
 * redirects System.out around host.run, so chat, action bars, sounds and errors come back as one
 * string that shows searches by substring. A line starting with a player's name runs as that
 * player; any other command line runs from the console source.
 */
package net.ixvelia.advancedmanhunt;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Every job through the stand-in server's console lines, as a person types them. */
class AdvancedManhuntTest {
    private Main host;

    @BeforeEach
    void start() throws Exception {
        // A fresh server process each time: the loader's events start empty and the mod loads again.
        CommandRegistrationCallback.EVENT.handlers.clear();
        ServerTickEvents.END_SERVER_TICK.handlers.clear();
        // This must follow the clears, because the constructor hands its dispatcher to every
        // handler in the event list, and handlers left from earlier tests would register into it
        // too.
        host = new Main();
    }

    /** Joins each "NAME [ROLE]" and sets the role from the console. */
    private void join(String... players) {
        // For "Bob HuNtEr" this types "join Bob" and then "/manhunt role set Bob HuNtEr" from the
        // console; a bare name such as "Carl" only joins, so that player has no role.
        for (String player : players) {
            run("join " + player.split(" ")[0]);
            if (player.contains(" ")) run("/manhunt role set " + player);
        }
    }

    /**
     * The finally block restores the real stream even if a line throws. host.run catches
     * exceptions itself and prints them as "Error: ..." lines, which tests match like any other
     * output.
     */
    private String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            for (String line : lines) host.run(line);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    /**
     * Only substrings are checked, so the order between pieces is free; a piece holding newlines
     * pins down consecutive output lines.
     */
    private static void shows(String out, String... lines) {
        for (String line : lines) assertTrue(out.contains(line), "no \"" + line + "\" in:\n" + out);
    }

    private static class_1792 item(String path) { return class_7923.field_41178.entries.get(class_2960.method_60655("advancedmanhunt", path)); }
    private class_3222 player(String name) { return host.server.method_3760().byName(name); }
    private class_268 team(String name) { return host.server.method_3845().teamOf.get(name); }

    @Test
    void startRegistersItemsAndCommands() {
        assertSame(AdvancedManhunt.HUNTER_RADAR, item("hunter_radar"));
        assertSame(AdvancedManhunt.RUNNER_ADRENALINE, item("runner_adrenaline"));
        // "/manhunt" and "/hunt" alone stop on nodes without a command, so they are reported
        // incomplete. "/skills" and its alias run and return 0, because the console has no player.
        // assertSame above shows the registry holds the very instances kept in the constants.
        assertEquals("Error: Incomplete command: manhunt\nError: Incomplete command: hunt\nResult: 0\nResult: 0\n",
                run("/manhunt", "/hunt", "/skills", "/manhuntskills"));
    }

    @Test
    void roleSetTakesAnyCaseMovesTeamsAndRefusesOtherWords() {
        join("Bob HuNtEr");
        // "wizard" is a valid word for the parser, so it reaches the command and is refused with
        // "Incorrect role!" rather than a syntax error; the mixed-case role in join shows case is
        // ignored.
        String out = run("/manhunt role set Bob Runner", "/manhunt role set Bob wizard");
        assertTrue(RoleManager.isRunner(player("Bob").method_5667()));
        assertEquals(class_124.field_1060, team("Bob").colour);
        assertEquals(class_124.field_1061, host.server.method_3845().method_1153("Hunters").colour);
        shows(out, "Bob left team Hunters", "Bob joined team Runners", "[Server] Successful! Bob now RUNNER",
                "[Bob] chat: Your new role: RUNNER", "Incorrect role!");
    }

    @Test
    void playersCannotSetRolesAndTheConsoleGetsRoleSuggestions() {
        join("Bob");
        // A player source has level 0, and the dispatcher skips nodes whose requirement fails, so
        // "manhunt" is reported unknown. The "?/" line asks for suggestions as the console; the
        // trailing space makes the last word empty, which every candidate matches, so both roles
        // are listed.
        shows(run("Bob /manhunt role set Bob hunter", "?/manhunt role set Bob "), "Error: Unknown command or argument: manhunt",
                "Suggestions: [hunter, runner]");
        assertEquals("none", RoleManager.getRole(player("Bob").method_5667()));
    }

    @Test
    void roleRemoveLeavesTheTeam() {
        join("Bob runner");
        shows(run("/manhunt role remove Bob"), "role was deleted.", "[Bob] chat: Your role has been deleted.");
        assertFalse(RoleManager.isRunner(player("Bob").method_5667()));
        assertNull(team("Bob"));
    }

    @Test
    void huntGivesANamedCompassAndTheLastTargetCounts() {
        join("Alice hunter", "Bob runner", "Carl runner");
        // Only the last target is kept. Carl's compass took slot 0, so Bob's named compass is in
        // slot 1.
        shows(run("Alice /hunt Carl", "Alice /hunt Bob"), "[Alice] chat: Success!Bob You are following");
        assertEquals(player("Bob").method_5667(), RoleManager.getTarget(player("Alice").method_5667()));
        assertEquals("§e§lTracking compass: §cBob", player("Alice").inventory.method_5438(1).get(class_9334.field_49631).getString());
        // "Alice /hunt Bob,".repeat(35).split(",") yields 35 lines because split drops the
        // trailing empty piece. Alice already holds two compasses, which leaves 34 of her 36 slots
        // free, so the 35th compass has no room and is dropped at her position, while the hunt
        // still succeeds.
        shows(run("Alice /hunt Bob,".repeat(35).split(",")), "Alice drops minecraft:compass at 0 64 0\n[Alice] chat: Success!");
    }

    @Test
    void huntIsRefusedForNonHuntersNonRunnersTheConsoleAndUnknownNames() {
        join("Alice hunter", "Bob runner", "Carl");
        // Carl has no role, Carl is no runner, the console has no player, and Zed never joined.
        // The first three print their reason or return 0; Zed is rejected by the player argument
        // with an error.
        shows(run("Carl /hunt Bob", "Alice /hunt Carl", "/hunt Bob", "Alice /hunt Zed"), "Only Hunters can use this command!\nResult: 0",
                "Only Runners can follow!\nResult: 0\nResult: 0\nError: No player was found: Zed");
        assertNull(RoleManager.getTarget(player("Alice").method_5667()));
        assertTrue(player("Alice").inventory.method_5438(0).isEmpty());
    }

    @Test
    void everyCompassFollowsTheTargetOnEveryTenthTick() {
        join("Alice hunter", "Bob runner");
        run("Alice /hunt Bob");
        player("Alice").inventory.method_7394(new class_1799(class_1802.field_8251));
        // After ten ticks the hunt compass points at Bob's start position. His teleport then goes
        // unseen through nine more ticks, and only the twentieth tick moves both compasses, so
        // updates land on every tenth tick and also reach the plain compass that came from no
        // hunt.
        run("tick 10", "Bob tp 100 70 -20 minecraft:the_nether", "tick 9");
        class_4208 nether = new class_4208(class_2960.method_60655("minecraft", "the_nether"), new class_2338(100, 70, -20));
        assertEquals("0 64 0 in minecraft:overworld", tracked(0).toString());
        run("tick");
        assertEquals(nether, tracked(0));
        assertEquals(nether, tracked(1));
    }

    private class_4208 tracked(int slot) {
        return player("Alice").inventory.method_5438(slot).get(class_9334.field_49614).target().orElseThrow();
    }

    @Test
    void skillsMenusHoldAFreshStackOfTheRoleItem() {
        join("Alice hunter", "Bob runner");
        // Alice's empty slot 0 receives the radar. Her second menu must still show a radar in slot
        // 4, and assertNotSame shows it is a new stack, not the one she took.
        String out = run("Alice /skills", "Alice take 4", "Alice /skills", "Bob /manhuntskills");
        assertSame(AdvancedManhunt.HUNTER_RADAR, player("Alice").inventory.method_5438(0).item);
        assertNotSame(player("Alice").inventory.method_5438(0), player("Alice").menu.inventory.method_5438(4));
        shows(out, "\"Hunter's Skills\" (1 row) slot 4: advancedmanhunt:hunter_radar", "\"Runner's Skills\" (1 row) slot 4: advancedmanhunt:runner_adrenaline");
    }

    @Test
    void skillsNeedARole() {
        join("Carl");
        shows(run("Carl /skills"), "[Carl] chat: You must have a role");
        assertNull(player("Carl").menu);
    }

    @Test
    void radarMakesEveryRunnerGlowThenCoolsDown() {
        join("Alice hunter", "Bob runner", "Carl runner");
        String out = run("Alice /skills", "Alice take 4", "Alice use 0");
        for (String runner : new String[] {"Bob", "Carl"}) {
            assertEquals(200, player(runner).effects.get(class_1294.field_5912).duration);
            shows(out, "[" + runner + "] action bar: ATTENTION", "[" + runner + "] hears field_14671");
        }
        shows(out, "[Alice] action bar: Signal sent! 2", "Sound field_14703");
        // The cooldown starts at 1200 and each tick lowers it by one. After 1199 ticks, 1 tick is
        // left and the use is blocked; the next tick reaches 0, which removes the entry, so the
        // radar fires again.
        shows(run("tick 1199", "Alice use 0"), "hunter_radar is cooling down: 1 ticks left");
        shows(run("tick", "Alice use 0"), "Signal sent! 2");
    }

    @Test
    void radarWithNoRunnersStillCoolsDown() {
        join("Alice hunter");
        shows(run("Alice /skills", "Alice take 4", "Alice use 0"), "[Alice] action bar: No runners were found");
        assertEquals(1200, player("Alice").cooldowns.ticks.get(AdvancedManhunt.HUNTER_RADAR));
    }

    @Test
    void adrenalineBoostsARunnerThenCoolsDown() {
        join("Bob runner");
        shows(run("Bob /skills", "Bob take 4", "Bob use 0"), "Sound field_38068", "[Bob] action bar: ADRENALINE BOOST!");
        for (class_1293 effect : new class_1293[] {player("Bob").effects.get(class_1294.field_5904), player("Bob").effects.get(class_1294.field_5913)}) {
            assertEquals("200/1", effect.duration + "/" + effect.amplifier);
        }
        assertEquals(1200, player("Bob").cooldowns.ticks.get(AdvancedManhunt.RUNNER_ADRENALINE));
    }

    @Test
    void eachItemIsRefusedToTheOtherRoleWithoutCooldown() {
        join("Alice hunter", "Bob runner");
        // The console swaps the roles after each player has taken their own item, so each then
        // uses the other role's item.
        String out = run("Alice /skills", "Alice take 4", "Bob /skills", "Bob take 4", "/manhunt role set Alice runner",
                "/manhunt role set Bob hunter", "Alice use 0", "Bob use 0");
        shows(out, "[Alice] action bar: Only hunters can use this device!", "hunter_radar: fail",
                "[Bob] action bar: Only Runners can use this ability!", "runner_adrenaline: fail");
        for (String name : new String[] {"Alice", "Bob"}) {
            assertTrue(player(name).cooldowns.ticks.isEmpty());
            assertTrue(player(name).effects.isEmpty());
        }
    }

    @Test
    void everyModItemHasANameAModelAndATexture() throws Exception {
        // The namespace filter skips the registry's minecraft compass. "PNG" is part of the fixed
        // signature at the start of every PNG file.
        for (class_2960 id : class_7923.field_41178.entries.keySet()) {
            if (!id.namespace().equals(AdvancedManhunt.MOD_ID)) continue;
            shows(asset("lang/en_us.json"), "\"item.advancedmanhunt." + id.path() + "\"");
            shows(asset("models/item/" + id.path() + ".json"), "\"layer0\": \"advancedmanhunt:item/" + id.path() + "\"");
            shows(asset("textures/item/" + id.path() + ".png"), "PNG");
        }
    }

    private static String asset(String path) throws Exception {
        // getResourceAsStream gives null for a missing file, so the read throws and the test
        // errors instead of failing an assertion.
        try (InputStream in = AdvancedManhuntTest.class.getResourceAsStream("/assets/advancedmanhunt/" + path)) {
            return new String(in.readAllBytes());
        }
    }
}
