// Stand-in, game: sound events.
package net.minecraft;

public enum class_3417 { field_38068, field_14703, field_14671 }
