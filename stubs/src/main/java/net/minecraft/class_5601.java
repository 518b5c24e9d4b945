package net.minecraft;

/** Stand-in for the game's model layer name. */
public record class_5601(String name) {}
