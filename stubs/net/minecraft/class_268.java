// Stand-in, game: a scoreboard team.
package net.minecraft;

public class class_268 {
    public final String name;
    public class_124 colour;

    public class_268(String name) { this.name = name; }

    public void method_1141(class_124 colour) { this.colour = colour; }
}
