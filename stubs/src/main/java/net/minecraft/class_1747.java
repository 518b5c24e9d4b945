package net.minecraft;

/** Stand-in for the game's block item. */
public class class_1747 extends class_1792 {
    public class_1747(String id) {
        super(id);
    }
}
