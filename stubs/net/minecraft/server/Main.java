// Stand-in dedicated server: loads the mod as the loader does and takes console lines (README).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class Main {
    public final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_2168 console = new class_2168(server, null, 4);

    public Main() throws Exception {
        // The game's Main starts a server from launch arguments; this host instead finds the main
        // entrypoint named in fabric.mod.json and initialises it itself.
        String descriptor = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        Matcher entrypoint = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(descriptor);
        if (!entrypoint.find()) throw new IllegalStateException("fabric.mod.json names no main entrypoint");
        ((ModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
        // Fabric passes a CommandRegistryAccess and a RegistrationEnvironment here; this host
        // passes the item registry and the string "dedicated".
        for (CommandRegistrationCallback handler : CommandRegistrationCallback.EVENT.handlers) handler.register(dispatcher, class_7923.field_41178, "dedicated");
    }

    public static void main(String[] args) throws Exception {
        Main host = new Main();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            if (!line.isBlank()) host.run(line.stripLeading());
        }
    }

    public void run(String line) {
        String[] words = line.split(" +");
        try {
            class_3222 player = server.method_3760().byName(words[0]);
            if (line.startsWith("?/")) System.out.println("Suggestions: " + dispatcher.suggest(line.substring(2), console));
            else if (line.startsWith("/")) System.out.println("Result: " + dispatcher.execute(line.substring(1), console));
            else if (words[0].equals("join") && words.length == 2) server.join(words[1]);
            else if (words[0].equals("tick") && words.length <= 2) {
                for (int i = words.length == 2 ? Integer.parseInt(words[1]) : 1; i > 0; i--) server.tick();
            } else if (player != null && words.length > 1) runFor(player, words, line.substring(line.indexOf(' ') + 1));
            else throw new IllegalArgumentException("no such line or player: " + line);
        } catch (Exception e) {
            System.out.println("Error: " + e.getMessage());
        }
    }

    private void runFor(class_3222 player, String[] words, String rest) throws Exception {
        String name = player.method_5820();
        if (rest.startsWith("/")) {
            // Every player line runs at permission level 0. The game gives a player the level of
            // their operator entry, so an operator there could pass requirements that are refused
            // here.
            System.out.println("Result: " + dispatcher.execute(rest.substring(1), new class_2168(server, player, 0)));
        } else if (words[1].equals("tp") && words.length >= 5) {
            player.pos = new class_2338(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
            String[] dimension = words.length == 6 ? words[5].split(":") : null;
            if (dimension != null) player.world = server.world(class_2960.method_60655(dimension[0], dimension[1]));
            System.out.println(name + " is at " + player.pos + " in " + player.world.method_27983());
        } else if (rest.equals("inv")) {
            for (int i = 0; i < player.inventory.method_5439(); i++) {
                class_1799 stack = player.inventory.method_5438(i);
                class_2561 customName = stack.get(class_9334.field_49631);
                class_9291 tracker = stack.get(class_9334.field_49614);
                if (!stack.isEmpty()) System.out.println("slot " + i + ": " + stack.item + (customName == null ? "" : " \"" + customName + "\"")
                        + (tracker == null ? "" : " tracking " + tracker.target().orElse(null)));
            }
        } else if (words[1].equals("take") && words.length == 3) {
            int slot = Integer.parseInt(words[2]);
            if (player.menu == null || player.menu.inventory.method_5438(slot).isEmpty()) throw new IllegalStateException("nothing to take");
            class_1799 stack = player.menu.inventory.method_5438(slot);
            player.menu.inventory.method_5447(slot, class_1799.EMPTY);
            player.inventory.method_7394(stack);
            System.out.println(name + " takes " + stack.item);
        } else if (words[1].equals("use") && words.length == 3) {
            int slot = player.selectedSlot = Integer.parseInt(words[2]);
            class_1799 stack = player.method_5998(class_1268.field_5808);
            Integer cooldown = player.cooldowns.ticks.get(stack.item);
            if (stack.isEmpty()) throw new IllegalStateException("slot " + slot + " is empty");
            if (cooldown != null) System.out.println(stack.item + " is cooling down: " + cooldown + " ticks left");
            else System.out.println(name + " uses " + stack.item + ": " + stack.item.method_7836(player.world, player, class_1268.field_5808).result());
        } else {
            throw new IllegalArgumentException("no such line: " + String.join(" ", words));
        }
    }
}
