package net.minecraft;

/** Stand-in for the game's humanoid model: its arms. */
public class class_572<T> {
    public final class_630 field_3401;
    public final class_630 field_27433;

    public class_572(class_630 root) {
        field_3401 = root.method_32086("right_arm");
        field_27433 = root.method_32086("left_arm");
    }
}
