package net.minecraft;

/** Stand-in for the game's screen: its title, and the call the game makes when it goes away. */
public class class_437 {
    public final class_2561 title;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25432() {}
}
