// Stand-in, game: an inventory (a menu's or a player's).
package net.minecraft;

import java.util.Arrays;

public class class_1277 {
    private final class_1799[] stacks;

    public class_1277(int size) { stacks = new class_1799[size]; Arrays.fill(stacks, class_1799.EMPTY); }

    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }

    /**
     * Only fills the first empty slot; the game's insert also merges into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].isEmpty()) { stacks[i] = stack; return true; }
        }
        return false;
    }
}
