/*
 * Calls class_757's field-of-view method directly on an instance cast to this interface, passing a
 * camera, partial ticks and the FOV-setting flag.
 */
package punchy.mixin.client.accessor;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@link class_757}'s private field-of-view calculation.
 */
@Mixin(class_757.class)
public interface ParticleGameRendererAccessor {
    @Invoker("method_3196")
    float punchy$particleHandFov(class_4184 camera, float partialTicks, boolean useFovSetting);
}
