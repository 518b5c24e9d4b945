package net.minecraft;

/** Stand-in for the game's key mapping. */
public class class_304 {}
