/*
 * Reads a class_1657 instance's fishing hook field by casting the instance to this interface,
 * which Mixin implements at runtime.
 */
package punchy.mixin.client.accessor;

import net.minecraft.class_1536;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_1657}'s {@code fishing} hook field.
 */
@Mixin(class_1657.class)
public interface PlayerFishingAccessor {
    @Accessor("field_7513")
    class_1536 punchy$getFishing();
}
