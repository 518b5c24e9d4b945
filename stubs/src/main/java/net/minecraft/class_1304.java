package net.minecraft;

/** Stand-in for the game's equipment slots that the mod reads. */
public enum class_1304 {
    field_6173, field_6171, field_6174
}
