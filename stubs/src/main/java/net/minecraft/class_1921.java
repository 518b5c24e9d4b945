package net.minecraft;

/** Stand-in for the game's render type, named by what it draws with. */
public class class_1921 {
    private final String name;

    class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23580(class_2960 texture) { return new class_1921("with " + texture); }

    @Override public String toString() { return name; }
}
