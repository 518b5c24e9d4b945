package net.minecraft;

/** Stand-in for the game's player: whether it looks through a spyglass. */
public class class_1657 extends class_1309 {
    public boolean scoping;

    public boolean method_31550() { return scoping; }
}
