// Stand-in, game: a player.
package net.minecraft;

public class class_1657 {
    public final class_1277 inventory = new class_1277(36);
    public int selectedSlot;
    public class_2338 pos = new class_2338(0, 64, 0);

    /**
     * Ignores the hand, where the game returns the offhand stack for the off hand.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(selectedSlot); }
    public class_2338 method_24515() { return pos; }
}
