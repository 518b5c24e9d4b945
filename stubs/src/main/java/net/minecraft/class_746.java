package net.minecraft;

/** Stand-in for the game's local player. */
public class class_746 extends class_742 {
    public class_746(class_8685 skin) {
        super(skin);
    }
}
