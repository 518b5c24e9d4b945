/*
 * Reads a class_10444 instance's active layer count and layer array; nothing here ties the array
 * length to that count.
 */
package punchy.mixin.client.accessor;

import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10444.class)
public interface ItemStackRenderStateAccessor {
    @Accessor("field_55339")
    int punchy$getActiveLayerCount();

    @Accessor("field_55340")
    class_10444.class_10446[] punchy$getLayers();
}
