package net.minecraft;

/** Stand-in for the game's render pipelines. */
public class class_10799 {}
