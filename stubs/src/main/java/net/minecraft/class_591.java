package net.minecraft;

/** Stand-in for the game's player model. */
public class class_591 extends class_572<Object> {
    public class_591(class_630 root, boolean slim) {
        super(root);
    }
}
