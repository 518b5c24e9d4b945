package net.minecraft;

/** Stand-in for the game's boat entity. */
public class class_10255 {}
