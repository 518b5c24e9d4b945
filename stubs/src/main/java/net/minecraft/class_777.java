package net.minecraft;

/** Stand-in for the game's baked quad. */
public class class_777 {}
