package net.minecraft;

/** Stand-in for the game's client-side player: its skin. */
public class class_742 extends class_1657 {
    private final class_8685 skin;

    public class_742(class_8685 skin) {
        this.skin = skin;
    }

    public class_8685 method_52814() { return skin; }
}
