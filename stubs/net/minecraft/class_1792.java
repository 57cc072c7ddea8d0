// Stand-in, game: an item and its settings (stacks here hold one item, so the max count is not kept).
package net.minecraft;

public class class_1792 {
    public class_1792(class_1793 settings) {}

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>("pass", user.method_5998(hand)); }

    @Override public String toString() { return String.valueOf(class_7923.field_41178.getId(this)); }

    public static class class_1793 {
        public class_1793 method_7889(int maxCount) { return this; }
    }
}
