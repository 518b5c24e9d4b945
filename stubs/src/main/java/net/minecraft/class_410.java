package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

/** Stand-in for the game's yes/no screen: a message and two buttons, whose press calls back. */
public class class_410 extends class_437 {
    public final BooleanConsumer callback;
    public final class_2561 message;
    public final class_2561 yesButton;
    public final class_2561 noButton;

    public class_410(BooleanConsumer callback, class_2561 title, class_2561 message, class_2561 yesButton, class_2561 noButton) {
        super(title);
        this.callback = callback;
        this.message = message;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }
}
