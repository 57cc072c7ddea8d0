// Stand-in, game: a titled menu factory.
package net.minecraft;

public class class_747 {
    public final Factory factory;
    public final class_2561 title;

    public class_747(Factory factory, class_2561 title) { this.factory = factory; this.title = title; }

    public interface Factory { class_1707 create(int syncId, class_1277 playerInventory, class_1657 player); }
}
