/*
 * Lets callers fetch four models and the equipment renderer from a class_970 instance cast to this
 * interface.
 */
package punchy.mixin.client.accessor;

import net.minecraft.class_10197;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_970}'s private humanoid armor models and equipment renderer.
 */
@Mixin(class_970.class)
public interface HumanoidArmorLayerAccessor {
    @Accessor("field_4830")
    class_572<?> punchy$getInnerModel();

    @Accessor("field_4831")
    class_572<?> punchy$getOuterModel();

    @Accessor("field_53218")
    class_572<?> punchy$getInnerModelBaby();

    @Accessor("field_53219")
    class_572<?> punchy$getOuterModelBaby();

    /**
     * The result is a class_10197, so casting it to EquipmentLayerRendererAccessor then reaches
     * its equipment assets.
     */
    @Accessor("field_54183")
    class_10197 punchy$getEquipmentRenderer();
}
