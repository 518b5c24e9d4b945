package net.minecraft;

/** Stand-in for the game's translation helper, answering from the stand-in language. */
public class class_1074 {
    public static String method_4662(String key, Object... args) {
        return String.format(class_2477.method_10517().method_48307(key), args);
    }
}
