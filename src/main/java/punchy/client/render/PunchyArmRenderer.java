package punchy.client.render;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5602;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Punchy's drawing of first-person arms and of the items they hold. */
public final class PunchyArmRenderer {
    private PunchyArmRenderer() {}

    /** Where the right hand holds an item when there is no item part, in blocks from the shoulder. */
    private static final Vector3f HAND = new Vector3f(-1 / 16f, 10 / 16f, 0);
    private static final class_591[] MODELS = new class_591[2];
    private static boolean forceVanillaDisplay;
    private static boolean neutralizeUseTransforms;

    /** The player model whose arms are drawn in first person, made once. */
    public static class_591 getFirstPersonModel(boolean slim) {
        int i = slim ? 1 : 0;
        if (MODELS[i] == null)
            MODELS[i] = new class_591(class_310.method_1551().method_31974()
                    .method_32072(slim ? class_5602.field_27581 : class_5602.field_27577), slim);
        return MODELS[i];
    }

    private static class_630 arm(class_591 model, class_1306 arm) {
        return arm == class_1306.field_6182 ? model.field_27433 : model.field_3401;
    }

    /** Draws the arm with its sleeve in the skin. */
    public static void renderArm(class_591 model, class_742 player, class_1306 arm, class_4587 poseStack,
                                 class_4597 buffer, int light, class_2960 texture, boolean slim, float partialTicks) {
        arm(model, arm).method_22698(poseStack, buffer.method_23500(class_1921.method_23580(texture)), light, class_4608.field_21444);
    }

    /** Draws the chest armour on the arm, in the texture the game keeps for its material. */
    public static void renderArmArmor(class_591 model, class_742 player, class_1306 arm, class_4587 poseStack,
                                      class_4597 buffer, int light, boolean slim, float partialTicks) {
        class_1799 chest = player.method_6118(class_1304.field_6174);
        if (chest.method_7960()) return;
        String id = chest.method_7909().toString();
        int colon = id.indexOf(':');
        class_2960 texture = class_2960.method_60655(colon < 0 ? "minecraft" : id.substring(0, colon),
                "textures/entity/equipment/humanoid/" + id.substring(colon + 1).replace("_chestplate", "") + ".png");
        renderArm(model, player, arm, poseStack, buffer, light, texture, slim, partialTicks);
    }

    /** The part's own transform: its pivot, rotations and scale. */
    public static Matrix4f getLocalMatrix(class_630 part) {
        class_4587 pose = new class_4587();
        part.method_22703(pose);
        return pose.method_23760().method_23761();
    }

    private static Vector3f offset(class_630 part) {
        return new Vector3f(part.field_3657, part.field_3656, part.field_3655).div(16);
    }

    /** Where the item sits in the grip: at the item part, else in the hand; mirrored for the left. */
    public static Vector3f getGripPos(class_630 grip, class_630 item, boolean left) {
        Vector3f pos = item != null ? offset(item) : new Vector3f(HAND);
        if (left) pos.x = -pos.x;
        return pos;
    }

    /** Where the animation moved the grip, in blocks. */
    public static Vector3f getAnimatedGripTranslation(class_630 grip) {
        return grip == null ? new Vector3f() : offset(grip);
    }

    public static void applyGripTranslation(class_4587 poseStack, Vector3f v) {
        poseStack.method_46416(v.x, v.y, v.z);
    }

    /** The grip's rotations and scale, about the pivot. */
    public static void applyGripLocalTransform(class_4587 poseStack, class_630 grip, Vector3f pivot) {
        if (grip == null) return;
        poseStack.method_46416(pivot.x, pivot.y, pivot.z);
        poseStack.method_22907(new Quaternionf().rotationZYX(grip.field_3674, grip.field_3675, grip.field_3654));
        poseStack.method_22905(grip.field_37938, grip.field_37939, grip.field_37940);
        poseStack.method_46416(-pivot.x, -pivot.y, -pivot.z);
    }

    /** The scale the grip and the item part give the item. */
    public static Vector3f getGeoItemScale(class_630 grip, class_630 item) {
        Vector3f scale = new Vector3f(1);
        for (class_630 part : new class_630[] {grip, item})
            if (part != null) scale.mul(part.field_37938, part.field_37939, part.field_37940);
        return scale;
    }

    public static Vector3f getTuningPivot(ToolTuning.Profile profile, boolean left) {
        Vector3f pivot = new Vector3f(profile.pivot());
        if (left) pivot.x = -pivot.x;
        return pivot;
    }

    /** The profile's rotation and scale about the pivot; the legacy order turns about z, y, then x. */
    public static void applyItemPreTransform(class_4587 poseStack, Vector3f pivot, ToolTuning.Profile profile, boolean legacyOrder) {
        Vector3f r = new Vector3f(profile.rotation()).mul((float) Math.PI / 180);
        poseStack.method_46416(pivot.x, pivot.y, pivot.z);
        poseStack.method_22907(legacyOrder ? new Quaternionf().rotationZYX(r.z, r.y, r.x) : new Quaternionf().rotationXYZ(r.x, r.y, r.z));
        poseStack.method_22905(profile.scale(), profile.scale(), profile.scale());
        poseStack.method_46416(-pivot.x, -pivot.y, -pivot.z);
    }

    public static void applyItemTranslation(class_4587 poseStack, ToolTuning.Profile profile, boolean left) {
        Vector3f t = profile.translation();
        poseStack.method_46416(left ? -t.x : t.x, t.y, t.z);
    }

    public static boolean shouldForceBlockTuning(class_1799 stack) {
        return stack.method_7909() instanceof class_1747;
    }

    public static boolean isSpearStack(class_1799 stack) {
        return stack.method_7909() instanceof class_1835;
    }

    /** Read by the item drawing while a followed player's item is drawn. */
    public static void setForceVanillaDisplay(boolean on) { forceVanillaDisplay = on; }

    public static boolean forceVanillaDisplay() { return forceVanillaDisplay; }

    public static void setNeutralizeUseTransforms(boolean on) { neutralizeUseTransforms = on; }

    public static boolean neutralizeUseTransforms() { return neutralizeUseTransforms; }
}
