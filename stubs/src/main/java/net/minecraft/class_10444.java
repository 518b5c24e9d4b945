package net.minecraft;

/** Stand-in for the game's item render state and its nested types. */
public class class_10444 {
    public static class class_10446 {}

    public static class class_10445 {}
}
