// Stand-in, game: a chest menu.
package net.minecraft;

public class class_1707 {
    public final class_1277 inventory;
    public final int rows;

    /**
     * Skips the game's check that the inventory holds rows times nine slots.
     */
    public class_1707(class_3917 type, int syncId, class_1277 playerInventory, class_1277 inventory, int rows) {
        this.inventory = inventory;
        this.rows = rows;
    }
}
