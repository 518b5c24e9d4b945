/*
 * Checks that ArmSteps finds its steps and that PunchyArmRenderer gives block items, spears and
 * other items their own tuning profile. For each profile, the grip, pre-transform and item
 * translations must place the left hand at the right hand's mirror image across x.
 */
package punchy.client.replay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_4587;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import punchy.client.render.PunchyArmRenderer;
import punchy.client.render.ToolTuning;

class ArmStepsTest {
    @Test
    void everyStepIsFound() {
        assertTrue(ArmSteps.ready());
    }

    private static ToolTuning.Profile profile(class_1792 item) {
        class_1799 stack = new class_1799(item);
        return ToolTuning.of(PunchyArmRenderer.shouldForceBlockTuning(stack), PunchyArmRenderer.isSpearStack(stack));
    }

    private static Vector3f place(ToolTuning.Profile profile, boolean left) {
        class_4587 poseStack = new class_4587();
        PunchyArmRenderer.applyGripTranslation(poseStack, PunchyArmRenderer.getGripPos(null, null, left));
        // The last argument is false for both hands, so it has no part in the mirroring.
        PunchyArmRenderer.applyItemPreTransform(poseStack, PunchyArmRenderer.getTuningPivot(profile, left), profile, false);
        PunchyArmRenderer.applyItemTranslation(poseStack, profile, left);
        // Only the translation of the final pose is compared.
        return poseStack.method_23760().method_23761().getTranslation(new Vector3f());
    }

    @Test
    void theLeftHandMirrorsTheRightAndEachStackTakesItsProfile() {
        assertSame(ToolTuning.BLOCK, profile(new class_1747("minecraft:stone")));
        assertSame(ToolTuning.SPEAR, profile(new class_1835("minecraft:trident")));
        assertSame(ToolTuning.ITEM, profile(new class_1792("minecraft:stick")));
        for (ToolTuning.Profile profile : new ToolTuning.Profile[] {ToolTuning.ITEM, ToolTuning.BLOCK, ToolTuning.SPEAR}) {
            Vector3f right = place(profile, false), left = place(profile, true);
            // A zero x would mirror to itself, so x must be nonzero for the check to show a flip.
            assertNotEquals(0, right.x);
            // Comparing printed vectors asks for an exact match, e.g. right (0.5, -0.3, -0.7) must
            // give left (-0.5, -0.3, -0.7).
            assertEquals(new Vector3f(-right.x, right.y, right.z).toString(), left.toString());
        }
    }
}
