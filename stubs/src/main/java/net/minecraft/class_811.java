package net.minecraft;

/** Stand-in for the game's item display contexts of the hands in first person. */
public enum class_811 {
    field_4321("first person left hand"), field_4322("first person right hand");

    private final String name;

    class_811(String name) {
        this.name = name;
    }

    @Override public String toString() { return name; }
}
