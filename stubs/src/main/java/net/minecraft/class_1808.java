package net.minecraft;

/** Stand-in for the game's minecart item. */
public class class_1808 {}
