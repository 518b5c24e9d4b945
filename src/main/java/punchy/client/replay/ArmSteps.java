/*
 * Looks up a fixed set of sixteen static methods on PunchyArmRenderer by name and exact parameter
 * types, and exposes a typed wrapper for each that invokes it with no receiver. Callers must see
 * ready() return true before using any wrapper, because the wrappers read the Method fields
 * directly and those stay null when a lookup fails. The lookup runs only once: if any step fails,
 * a warning is logged and ready() answers false from then on. call() unwraps reflective exceptions
 * so that errors thrown inside the renderer reach the caller as their own types.
 */
package punchy.client.replay;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import punchy.client.render.PunchyArmRenderer;
import punchy.client.render.ToolTuning;

/**
 * The calls into PunchyArmRenderer that ViewedArms needs, found reflectively.
 * If any is missing, replays keep Minecraft's own hands.
 */
final class ArmSteps {
    private ArmSteps() {
    }

    /**
     * Set before the lookup starts, so a failed lookup is never retried and later calls just
     * return the stored answer.
     */
    private static boolean looked;
    /**
     * Becomes true only when all sixteen lookups have succeeded.
     */
    private static boolean ready;
    /**
     * Each Method field stays null until its lookup succeeds. After a failure, fields found before
     * the failing step remain set, which is why ready() is the only valid gate.
     */
    private static Method firstPersonModel;
    private static Method renderArm;
    private static Method renderArmArmor;
    private static Method localMatrix;
    private static Method gripPos;
    private static Method animatedGrip;
    private static Method gripTranslation;
    private static Method tuningPivot;
    private static Method gripLocal;
    private static Method geoItemScale;
    private static Method itemPreTransform;
    private static Method itemTranslation;
    private static Method forceBlockTuning;
    private static Method spearStack;
    private static Method forceVanillaDisplay;
    private static Method neutralizeUseTransforms;

    static boolean ready() {
        if (!looked) {
            looked = true;
            try {
                // The lookups run in order, and the first missing method throws, which skips every
                // later assignment.
                firstPersonModel = find("getFirstPersonModel", boolean.class);
                renderArm = find("renderArm", class_591.class, class_742.class, class_1306.class,
                        class_4587.class, class_4597.class, int.class, class_2960.class, boolean.class, float.class);
                renderArmArmor = find("renderArmArmor", class_591.class, class_742.class, class_1306.class,
                        class_4587.class, class_4597.class, int.class, boolean.class, float.class);
                localMatrix = find("getLocalMatrix", class_630.class);
                gripPos = find("getGripPos", class_630.class, class_630.class, boolean.class);
                animatedGrip = find("getAnimatedGripTranslation", class_630.class);
                gripTranslation = find("applyGripTranslation", class_4587.class, Vector3f.class);
                tuningPivot = find("getTuningPivot", ToolTuning.Profile.class, boolean.class);
                gripLocal = find("applyGripLocalTransform", class_4587.class, class_630.class, Vector3f.class);
                geoItemScale = find("getGeoItemScale", class_630.class, class_630.class);
                itemPreTransform = find("applyItemPreTransform", class_4587.class, Vector3f.class, ToolTuning.Profile.class, boolean.class);
                itemTranslation = find("applyItemTranslation", class_4587.class, ToolTuning.Profile.class, boolean.class);
                forceBlockTuning = find("shouldForceBlockTuning", class_1799.class);
                spearStack = find("isSpearStack", class_1799.class);
                forceVanillaDisplay = find("setForceVanillaDisplay", boolean.class);
                neutralizeUseTransforms = find("setNeutralizeUseTransforms", boolean.class);
                // Assigned last, so it is true only if no find above threw.
                ready = true;
            } catch (NoSuchMethodException | RuntimeException e) {
                ReplayHands.LOG.warn("Punchy: replays keep Minecraft's hands, a step of Punchy's arm drawing is missing", e);
            }
        }
        return ready;
    }

    static class_591 firstPersonModel(boolean slim) {
        return (class_591) call(firstPersonModel, slim);
    }

    static void renderArm(class_591 model, class_742 player, class_1306 arm, class_4587 poseStack,
                          class_4597 buffer, int light, class_2960 texture, boolean slim, float partialTicks) {
        call(renderArm, model, player, arm, poseStack, buffer, light, texture, slim, partialTicks);
    }

    static void renderArmArmor(class_591 model, class_742 player, class_1306 arm, class_4587 poseStack,
                               class_4597 buffer, int light, boolean slim, float partialTicks) {
        call(renderArmArmor, model, player, arm, poseStack, buffer, light, slim, partialTicks);
    }

    static Matrix4f localMatrix(class_630 part) {
        // A null part skips the reflective call. A null result from the renderer is replaced with
        // a new identity Matrix4f, so callers always receive a usable matrix.
        Matrix4f m = part == null ? null : (Matrix4f) call(localMatrix, part);
        return m == null ? new Matrix4f() : m;
    }

    static Vector3f gripPos(class_630 grip, class_630 item, boolean left) {
        return (Vector3f) call(gripPos, grip, item, left);
    }

    static Vector3f animatedGrip(class_630 grip) {
        return (Vector3f) call(animatedGrip, grip);
    }

    static void gripTranslation(class_4587 poseStack, Vector3f grip) {
        call(gripTranslation, poseStack, grip);
    }

    static Vector3f tuningPivot(ToolTuning.Profile tuning, boolean left) {
        return (Vector3f) call(tuningPivot, tuning, left);
    }

    static void gripLocal(class_4587 poseStack, class_630 grip, Vector3f pivot) {
        call(gripLocal, poseStack, grip, pivot);
    }

    static Vector3f geoItemScale(class_630 grip, class_630 item) {
        return (Vector3f) call(geoItemScale, grip, item);
    }

    static void itemPreTransform(class_4587 poseStack, Vector3f pivot, ToolTuning.Profile tuning, boolean legacyOrder) {
        call(itemPreTransform, poseStack, pivot, tuning, legacyOrder);
    }

    static void itemTranslation(class_4587 poseStack, ToolTuning.Profile tuning, boolean left) {
        call(itemTranslation, poseStack, tuning, left);
    }

    static boolean forceBlockTuning(class_1799 stack) {
        // invoke returns the boolean boxed as a Boolean, and the cast unboxes it here. spearStack
        // below works the same way.
        return (Boolean) call(forceBlockTuning, stack);
    }

    static boolean spearStack(class_1799 stack) {
        return (Boolean) call(spearStack, stack);
    }

    static void forceVanillaDisplay(boolean on) {
        call(forceVanillaDisplay, on);
    }

    static void neutralizeUseTransforms(boolean on) {
        call(neutralizeUseTransforms, on);
    }

    /**
     * getDeclaredMethod also finds private methods but needs the exact parameter types. A renamed
     * method or a changed signature on PunchyArmRenderer therefore ends the lookup with
     * NoSuchMethodException.
     */
    private static Method find(String name, Class<?>... parameters) throws NoSuchMethodException {
        Method method = PunchyArmRenderer.class.getDeclaredMethod(name, parameters);
        // Needed so that non-public renderer methods can be invoked from this package.
        method.setAccessible(true);
        return method;
    }

    private static Object call(Method method, Object... arguments) {
        try {
            // A null receiver works because every looked-up method is called as static; primitive
            // arguments reach invoke boxed through the varargs array.
            return method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // The renderer's own exception is rethrown unchanged when it is unchecked, so callers
            // such as ReplayHands can catch RuntimeException or LinkageError directly.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            // A checked exception from the target cannot pass through this unchecked signature, so
            // it is wrapped.
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
