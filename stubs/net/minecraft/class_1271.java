// Stand-in, game: an item use's result.
package net.minecraft;

public record class_1271<T>(String result, T value) {
    public static <T> class_1271<T> method_22431(T value) { return new class_1271<>("fail", value); }
    public static <T> class_1271<T> method_22427(T value) { return new class_1271<>("success", value); }
}
