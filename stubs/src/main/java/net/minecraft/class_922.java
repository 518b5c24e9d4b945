package net.minecraft;

/** Stand-in for the game's living entity renderer. */
public class class_922 {}
