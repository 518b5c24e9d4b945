/*
 * Returns a class_922 instance's layer list with Object elements, so callers cast each entry
 * before use.
 */
package punchy.mixin.client.accessor;

import java.util.List;

import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_922}'s private render-layer list.
 */
@Mixin(class_922.class)
public interface LivingEntityRendererAccessor {
    @Accessor("field_4738")
    List<Object> punchy$getLayers();
}
