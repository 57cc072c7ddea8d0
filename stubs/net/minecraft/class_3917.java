// Stand-in, game: menu types.
package net.minecraft;

public enum class_3917 { field_18664 }
