package com.mojang.blaze3d.pipeline;

/** Stand-in for the game's render pipeline. */
public class RenderPipeline {
    public static class Snippet {}
}
