/*
 * Reads the entity type, bounded to class_1688 subtypes, that a class_1808 instance stores,
 * through a cast to this interface.
 */
package punchy.mixin.client.accessor;

import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1808;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_1808}'s private entity-type field.
 */
@Mixin(class_1808.class)
public interface MinecartItemAccessor {
    @Accessor("field_8897")
    class_1299<? extends class_1688> punchy$getType();
}
