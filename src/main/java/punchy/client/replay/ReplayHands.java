/*
 * Decides for each hand-render call whether Punchy draws the arms of the player the camera
 * follows, and draws them through ViewedArms when it does. ViewedClock turns each call into a
 * step. A step of -2 marks a repeated call within one frame and returns the answers cached in
 * takesMain and takesOff. A step of -1 rebuilds ViewedHands, and any other value is the number of
 * ticks to advance it. Each pass is bracketed by CameraHands.viewedPass(true) and
 * viewedPass(false). Any runtime or linkage error sets broken, which hands both hands back to
 * Minecraft from then on.
 */
package punchy.client.replay;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import punchy.compat.CameraHands;
import punchy.config.PunchyConfig;

/**
 * Draws Punchy's arms for the player the camera follows and tells the caller
 * which hands Minecraft should leave alone.
 */
public final class ReplayHands {
    /**
     * Package-visible so that ArmSteps logs its lookup failure under the same logger.
     */
    static final Logger LOG = LoggerFactory.getLogger("Punchy");
    /**
     * A single clock shared by all calls, so that calls can be compared across frames.
     */
    private static final ViewedClock CLOCK = new ViewedClock();

    private static ViewedHands hands;
    private static boolean takesMain;
    private static boolean takesOff;
    /**
     * Nothing in this class clears it, so after one error takesArm answers false for the rest of
     * the run.
     */
    private static boolean broken;

    private ReplayHands() {
    }

    /**
     * True when Punchy drew the arm for this hand, so Minecraft's own arm is skipped;
     * false leaves the hand to Minecraft.
     */
    public static boolean takesArm(class_759 handRenderer, class_742 player, float partialTicks,
                                   class_1268 hand, class_4587 poseStack, class_4597 buffer,
                                   boolean emptyHandVanilla, boolean showEmptyOffhand) {
        if (broken || player == null || handRenderer == null || poseStack == null || buffer == null
                || !CameraHands.viewing(player)) {
            return false;
        }
        // The clock receives the player, its field_6012, the pose stack and the current nanosecond
        // time.
        int step = CLOCK.frame(player, player.field_6012, poseStack, System.nanoTime());
        // A repeated call for the same frame keeps the answer already given.
        if (step == -2) {
            // For field_5810 the cached answer is takesOff; for any other hand it is takesMain.
            return hand == class_1268.field_5810 ? takesOff : takesMain;
        }
        // Cleared before any early return, so a repeated call in this frame also answers false
        // when nothing is drawn.
        takesMain = false;
        takesOff = false;
        CameraHands.viewedPass(true);
        try {
            // Dropping hands means that once the mod is enabled again, the state starts fresh.
            if (!PunchyConfig.isModEnabled() || !ArmSteps.ready()) {
                hands = null;
                return false;
            }
            if (step == -1 || hands == null) {
                hands = new ViewedHands(player);
                step = 0;
            }
            // For example, a step of 3 advances the hands three ticks, while freshly built hands
            // advance none.
            for (int i = 0; i < step; i++) {
                hands.tick(player);
            }
            if (ViewedHands.scoping(player)) {
                return false;
            }
            boolean leaveMain = leftToMinecraft(player, class_1268.field_5808, emptyHandVanilla, showEmptyOffhand);
            boolean leaveOff = leftToMinecraft(player, class_1268.field_5810, emptyHandVanilla, showEmptyOffhand);
            class_1306 mainArm = hands.mainArm();
            class_1306 offArm = mainArm.method_5928();
            class_1799 offShown = hands.shown(class_1268.field_5810);
            // The off arm is drawn when it is not left to Minecraft and it holds a non-empty
            // stack, empty offhands are shown, or posesArm reports a pose for that arm at this
            // partial tick.
            boolean drawOff = !leaveOff && ((offShown != null && !offShown.method_7960())
                    || showEmptyOffhand || hands.posesArm(offArm, partialTicks));
            boolean[] arms = new boolean[2];
            // Slot 0 is the field_6182 arm and slot 1 the other, regardless of which hand is main.
            arms[mainArm == class_1306.field_6182 ? 0 : 1] = !leaveMain;
            arms[offArm == class_1306.field_6182 ? 0 : 1] = drawOff;
            if (!arms[0] && !arms[1]) {
                return false;
            }
            if (!ViewedArms.draw(handRenderer, player, hands, arms, partialTicks, poseStack, buffer)) {
                return false;
            }
            // The answers come from the leave flags, not from what was drawn. An off hand that is
            // not left but has no reason to be drawn still answers true, so neither Punchy nor
            // Minecraft draws it.
            takesMain = !leaveMain;
            takesOff = !leaveOff;
            return hand == class_1268.field_5810 ? takesOff : takesMain;
        } catch (RuntimeException | LinkageError e) {
            // The error latch and a full reset of the cached answers, so later calls in this frame
            // also leave both hands to Minecraft.
            broken = true;
            hands = null;
            takesMain = false;
            takesOff = false;
            LOG.warn("Punchy: the hands of the player the camera follows are Minecraft's again after an error", e);
            return false;
        } finally {
            // Runs on every exit path after viewedPass(true), including the early returns and the
            // error path.
            CameraHands.viewedPass(false);
        }
    }

    /** Whether this hand keeps Minecraft's own rendering. */
    private static boolean leftToMinecraft(class_742 player, class_1268 hand,
                                           boolean emptyHandVanilla, boolean showEmptyOffhand) {
        if (PunchyConfig.isHandBlacklisted(player, hand)) {
            return true;
        }
        class_1799 held = player.method_5998(hand);
        // An empty hand goes to Minecraft only when emptyHandVanilla is set. The main hand then
        // always does, and field_5810 does only if empty offhands are not shown.
        return held.method_7960() && emptyHandVanilla
                && (hand == class_1268.field_5808 || !showEmptyOffhand);
    }
}
