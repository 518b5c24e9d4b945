/*
 * Draws the first-person arms and held items of a player the camera follows. The skin's model kind
 * picks a slim or wide arm model. Each flagged arm is drawn in its own pushed pose, at full
 * brightness: first the skin arm, then the chest armour, then the item of the hand on that side.
 * The item is drawn through the hand renderer with two ArmSteps flags on, and they are reset
 * afterwards.
 */
package punchy.client.replay;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_811;
import net.minecraft.class_8685;

import org.joml.Quaternionf;

import punchy.client.render.ToolTuning;

/** Draws a followed player's arms and held items through {@link ArmSteps}. */
final class ViewedArms {
    private ViewedArms() {}

    /**
     * The highest packed light, so the arms and items ignore the world's light where the player
     * stands.
     */
    private static final int FULL_BRIGHT = 0xF000F0;

    /** Draws the arms flagged in arms (0 the left, 1 the right); false when nothing could be drawn. */
    static boolean draw(class_759 handRenderer, class_742 player, ViewedHands hands, boolean[] arms,
                        float partialTicks, class_4587 poseStack, class_4597 buffer) {
        class_8685 skin = player.method_52814();
        boolean slim = skin.comp_1629() == class_8685.class_7920.field_41122;
        class_591 model = ArmSteps.firstPersonModel(slim);
        boolean drew = false;
        // A null model skips the loop entirely, so draw returns false.
        for (int i = 0; i < 2 && model != null; i++) {
            if (!arms[i]) continue;
            boolean left = i == 0;
            class_1306 arm = left ? class_1306.field_6182 : class_1306.field_6183;
            poseStack.method_22903();
            // shoulders below the eyes, arms pointing ahead; the model's space is upside down
            poseStack.method_46416(0, -0.5f, 0.1f);
            poseStack.method_22907(new Quaternionf().rotationX((float) Math.PI / 2));
            poseStack.method_22905(-1, -1, 1);
            ArmSteps.renderArm(model, player, arm, poseStack, buffer, FULL_BRIGHT, skin.comp_1626(), slim, partialTicks);
            ArmSteps.renderArmArmor(model, player, arm, poseStack, buffer, FULL_BRIGHT, slim, partialTicks);
            // The main hand's item goes on the main arm and the off hand's on the other. For a
            // left-handed player, i = 0 (left) shows the main hand's item.
            class_1799 held = hands.shown(arm == hands.mainArm() ? class_1268.field_5808 : class_1268.field_5810);
            if (held != null && !held.method_7960())
                drawItem(handRenderer, player, held, left ? model.field_27433 : model.field_3401, left, poseStack, buffer);
            poseStack.method_22909();
            // The result is true once any flagged arm was drawn.
            drew = true;
        }
        return drew;
    }

    private static void drawItem(class_759 handRenderer, class_742 player, class_1799 stack, class_630 arm,
                                 boolean left, class_4587 poseStack, class_4597 buffer) {
        // Spears win over blocks in ToolTuning.of, so a stack that passes both tests gets the
        // spear profile.
        ToolTuning.Profile tuning = ToolTuning.of(ArmSteps.forceBlockTuning(stack), ArmSteps.spearStack(stack));
        poseStack.method_22903();
        poseStack.method_34425(ArmSteps.localMatrix(arm));
        // With no item part, gripPos uses the fixed hand point, with x negated for the left arm.
        ArmSteps.gripTranslation(poseStack, ArmSteps.gripPos(arm, null, left));
        // the item points out of the hand
        poseStack.method_22907(new Quaternionf().rotationX((float) -Math.PI / 2).rotateY((float) Math.PI));
        // false picks the x-y-z rotation order rather than the legacy z-y-x one.
        ArmSteps.itemPreTransform(poseStack, ArmSteps.tuningPivot(tuning, left), tuning, false);
        ArmSteps.itemTranslation(poseStack, tuning, left);
        // The flags are on only around this single item draw. The finally clears them even when
        // the draw throws, so later item drawing does not keep this mode.
        ArmSteps.forceVanillaDisplay(true);
        ArmSteps.neutralizeUseTransforms(true);
        try {
            handRenderer.method_3233(player, stack, left ? class_811.field_4321 : class_811.field_4322, poseStack, buffer, FULL_BRIGHT);
        } finally {
            ArmSteps.forceVanillaDisplay(false);
            ArmSteps.neutralizeUseTransforms(false);
        }
        poseStack.method_22909();
    }
}
