package net.minecraft;

/** Stand-in for the game's text component: a plain text, or a key read when shown. */
public interface class_2561 {
    String getString();

    static class_2561 method_43470(String text) { return () -> text; }

    static class_2561 method_43471(String key) { return () -> class_2477.method_10517().method_48307(key); }
}
