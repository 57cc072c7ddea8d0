// Stand-in, game: the compass item.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8251 = class_7923.field_41178.entries.get(class_2960.method_60655("minecraft", "compass"));
}
