package net.minecraft;

/** Stand-in for the game's camera. */
public class class_4184 {}
