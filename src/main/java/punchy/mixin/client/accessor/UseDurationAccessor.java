package punchy.mixin.client.accessor;

import net.minecraft.class_10485;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Targets the record's private field, not its generated component accessor method.
 */
@Mixin(class_10485.class)
public interface UseDurationAccessor {
    // Exposes the record's boolean component behind comp_3414.
    @Accessor("comp_3414")
    boolean punchy$isRemaining();
}
