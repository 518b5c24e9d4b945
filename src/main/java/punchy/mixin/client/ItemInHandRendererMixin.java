/*
 * Runs at the head of class_759's method_3228, before any of the game's code there, and hands
 * ReplayHands the renderer, player, partial ticks, hand, pose stack and buffer together with two
 * config flags.
 */
package punchy.mixin.client;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import punchy.client.replay.ReplayHands;
import punchy.config.PunchyConfig;

/**
 * Lets {@link ReplayHands} draw the hands of a player the camera follows, and skips the game's
 * drawing of each hand it takes.
 */
@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {
    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
    private void punchy$replayHands(class_742 player, float partialTicks, float pitch, class_1268 hand, float swingProgress,
                                    class_1799 stack, float equippedProgress, class_4587 poseStack, class_4597 buffer,
                                    int light, CallbackInfo ci) {
        // PunchyConfig.get() is read on each call, so a changed flag applies from the next hand
        // drawn; light, swing and equip progress are not passed on.
        if (ReplayHands.takesArm((class_759) (Object) this, player, partialTicks, hand, poseStack, buffer,
                PunchyConfig.get().emptyHandVanilla, PunchyConfig.get().showEmptyOffhand))
            ci.cancel();
    }
}
