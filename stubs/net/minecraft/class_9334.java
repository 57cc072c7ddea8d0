// Stand-in, game: data component types.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_2561> field_49631 = new class_9334<>(); // custom name
    public static final class_9334<class_9291> field_49614 = new class_9334<>(); // lodestone tracker
}
