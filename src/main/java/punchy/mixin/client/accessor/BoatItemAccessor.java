/*
 * Lets callers read the entity type stored in a class_1749 instance by casting that instance to
 * this interface, which Mixin implements.
 */
package punchy.mixin.client.accessor;

import net.minecraft.class_10255;
import net.minecraft.class_1299;
import net.minecraft.class_1749;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_1749}'s private entity-type field.
 */
@Mixin(class_1749.class)
public interface BoatItemAccessor {
    @Accessor("field_54469")
    class_1299<? extends class_10255> punchy$getEntityType();
}
