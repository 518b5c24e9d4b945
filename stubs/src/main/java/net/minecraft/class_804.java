package net.minecraft;

/** Stand-in for the game's item transform. */
public class class_804 {}
