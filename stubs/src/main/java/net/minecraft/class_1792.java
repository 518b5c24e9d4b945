package net.minecraft;

/** Stand-in for the game's item, named by its id as the game prints it. */
public class class_1792 {
    private final String id;

    public class_1792(String id) {
        this.id = id;
    }

    @Override public String toString() { return id; }
}
