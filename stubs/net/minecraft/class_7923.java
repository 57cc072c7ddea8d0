// Stand-in, game: the item registry, holding the compass.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static { class_2378.method_10230(field_41178, class_2960.method_60655("minecraft", "compass"), new class_1792(new class_1792.class_1793())); }
}
