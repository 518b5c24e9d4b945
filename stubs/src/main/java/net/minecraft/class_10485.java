package net.minecraft;

/** Stand-in for the game's use-duration record. */
public class class_10485 {}
