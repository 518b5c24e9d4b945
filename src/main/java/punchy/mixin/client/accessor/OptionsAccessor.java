package punchy.mixin.client.accessor;

import net.minecraft.class_304;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_315}'s private {@code keyMappings} array for reading and replacing.
 */
@Mixin(class_315.class)
public interface OptionsAccessor {
    @Accessor("field_1839")
    class_304[] punchy$getKeyMappings();

    /**
     * Swaps in a whole new array; the getter then returns this same array.
     */
    @Accessor("field_1839")
    void punchy$setKeyMappings(class_304[] keyMappings);
}
