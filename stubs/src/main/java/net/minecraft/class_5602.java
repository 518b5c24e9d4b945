package net.minecraft;

/** Stand-in for the game's model layers: the two player layers. */
public class class_5602 {
    public static final class_5601 field_27577 = new class_5601("player");
    public static final class_5601 field_27581 = new class_5601("player_slim");
}
