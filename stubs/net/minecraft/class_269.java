// Stand-in, game: the scoreboard.
package net.minecraft;

import java.util.*;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();
    public final Map<String, class_268> teamOf = new HashMap<>();

    public class_268 method_1153(String name) { return teams.get(name); }

    /**
     * Replaces a same-named team, where the game's scoreboard throws when it already exists.
     */
    public class_268 method_1171(String name) {
        class_268 team = new class_268(name);
        teams.put(name, team);
        return team;
    }

    public boolean method_1195(String playerName) {
        class_268 team = teamOf.remove(playerName);
        if (team != null) System.out.println(playerName + " left team " + team.name);
        return team != null;
    }

    public void method_1172(String playerName, class_268 team) {
        method_1195(playerName);
        teamOf.put(playerName, team);
        System.out.println(playerName + " joined team " + team.name + " (" + team.colour + ")");
    }
}
