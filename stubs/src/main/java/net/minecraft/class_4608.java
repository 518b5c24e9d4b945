package net.minecraft;

/** Stand-in for the game's overlay texture: the value for no overlay. */
public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
