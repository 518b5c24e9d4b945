/*
 * Reaches a static pipeline snippet and the pipeline registration method of class_10799 with no
 * instance needed.
 */
package punchy.mixin.client.accessor;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_10799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@link class_10799}'s private static matrices/color/fog/light-direction snippet
 * and its private pipeline registration method.
 */
@Mixin(class_10799.class)
public interface RenderPipelinesAccessor {
    /**
     * Java requires bodies on static interface methods; Mixin replaces this one when it applies,
     * so the throw runs only if the mixin did not apply.
     */
    @Accessor("field_56852")
    static RenderPipeline.Snippet punchy$getMatricesColorFogLightDirSnippet() {
        throw new AssertionError("Mixin accessor failed to apply");
    }

    @Invoker("method_67887")
    static RenderPipeline punchy$register(RenderPipeline pipeline) {
        throw new AssertionError("Mixin invoker failed to apply");
    }
}
