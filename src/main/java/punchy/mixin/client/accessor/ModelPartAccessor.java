package punchy.mixin.client.accessor;

import java.util.List;
import java.util.Map;

import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@link class_630}'s private cube list and child map.
 */
@Mixin(class_630.class)
public interface ModelPartAccessor {
    @Accessor("field_3663")
    List<class_630.class_628> punchy$getCubes();

    /**
     * Child parts are keyed by name strings in this map.
     */
    @Accessor("field_3661")
    Map<String, class_630> punchy$getChildren();
}
