package net.minecraft;

/** Stand-in for the game's game renderer. */
public class class_757 {}
