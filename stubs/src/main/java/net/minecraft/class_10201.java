package net.minecraft;

/** Stand-in for the game's equipment assets. */
public class class_10201 {}
