// Stand-in, game: text colours.
package net.minecraft;

public enum class_124 {
    field_1061("red"), field_1060("green");

    private final String colour;

    class_124(String colour) { this.colour = colour; }
    /**
     * Gives the colour word, where the game's enum gives its § code.
     */
    @Override public String toString() { return colour; }
}
