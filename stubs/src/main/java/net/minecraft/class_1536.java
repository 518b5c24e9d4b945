package net.minecraft;

/** Stand-in for the game's fishing hook. */
public class class_1536 {}
