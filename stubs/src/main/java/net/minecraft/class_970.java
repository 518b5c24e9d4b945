package net.minecraft;

/** Stand-in for the game's humanoid armour layer. */
public class class_970 {}
