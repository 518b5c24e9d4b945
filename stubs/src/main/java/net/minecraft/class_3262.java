package net.minecraft;

/** Stand-in for the game's pack: its id. */
public interface class_3262 {
    String method_14409();
}
