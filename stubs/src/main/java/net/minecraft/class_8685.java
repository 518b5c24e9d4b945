package net.minecraft;

/** Stand-in for the game's player skin: its texture and arm model. */
public record class_8685(class_2960 comp_1626, class_7920 comp_1629) {
    public enum class_7920 {
        field_41122, field_41123
    }
}
