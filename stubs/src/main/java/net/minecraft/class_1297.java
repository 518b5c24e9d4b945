package net.minecraft;

/** Stand-in for the game's entity: its age in ticks. */
public class class_1297 {
    public int field_6012;
}
