package net.minecraft;

/** Stand-in for the game's boat item. */
public class class_1749 {}
