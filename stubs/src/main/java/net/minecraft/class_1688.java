package net.minecraft;

/** Stand-in for the game's minecart entity. */
public class class_1688 {}
