package punchy.mixin.client.accessor;

import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes {@link class_759}'s private arm and map rendering methods so they can be called directly.
 */
@Mixin(class_759.class)
public interface ItemInHandRendererInvoker {
    /**
     * Parameter types and order must match the private method's signature, or the invoker fails to
     * apply.
     */
    @Invoker("method_3219")
    void punchy$renderPlayerArm(class_4587 poseStack, class_4597 bufferSource, int lightCoords, float equippedProgress, float swingProgress, class_1306 hand);

    /**
     * Takes the map stack directly, with no hand or swing progress.
     */
    @Invoker("method_3223")
    void punchy$renderMap(class_4587 poseStack, class_4597 bufferSource, int lightCoords, class_1799 map);
}
