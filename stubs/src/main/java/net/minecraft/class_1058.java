package net.minecraft;

/** Stand-in for the game's texture sprite. */
public class class_1058 {}
