package net.minecraft;

/** Stand-in for the game's equipment layer renderer. */
public class class_10197 {}
