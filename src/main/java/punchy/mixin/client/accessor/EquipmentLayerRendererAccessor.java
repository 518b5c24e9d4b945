/*
 * Lets callers fetch the equipment assets object held by a class_10197 instance by casting that
 * instance to this interface.
 */
package punchy.mixin.client.accessor;

import net.minecraft.class_10197;
import net.minecraft.class_10201;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_10197}'s private equipment assets.
 */
@Mixin(class_10197.class)
public interface EquipmentLayerRendererAccessor {
    @Accessor("field_54179")
    class_10201 punchy$getEquipmentAssets();
}
