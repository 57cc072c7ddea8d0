// Stand-in, game: an item stack with data components.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);
    public final class_1792 item;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this.item = item; }

    /**
     * Empty only without an item; the game also counts air and a zero count as empty.
     */
    public boolean isEmpty() { return item == null; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public <T> void method_57379(class_9334<T> type, T value) { components.put(type, value); }
    @SuppressWarnings("unchecked") public <T> T get(class_9334<T> type) { return (T) components.get(type); }
}
