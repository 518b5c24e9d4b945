package punchy.client.replay;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_742;

/** The hands of a followed player, as of its last game tick. */
final class ViewedHands {
    /** Ticks a swing lasts. */
    private static final int SWING = 6;

    private class_1306 mainArm;
    private final class_1799[] shown = new class_1799[2];
    private class_1306 swingArm;
    private int swingTime;

    ViewedHands(class_742 player) {
        tick(player);
    }

    /** Moves on one game tick. */
    void tick(class_742 player) {
        mainArm = player.method_6068();
        shown[0] = player.method_5998(class_1268.field_5808).method_7972();
        shown[1] = player.method_5998(class_1268.field_5810).method_7972();
        swingArm = !player.field_6252 ? null
                : player.field_6266 == class_1268.field_5808 ? mainArm : mainArm.method_5928();
        swingTime = player.field_6279;
    }

    class_1306 mainArm() { return mainArm; }

    class_1799 shown(class_1268 hand) { return shown[hand == class_1268.field_5808 ? 0 : 1]; }

    /** Whether the arm is mid-swing. */
    boolean posesArm(class_1306 arm, float partialTicks) {
        return arm == swingArm && swingTime + partialTicks < SWING;
    }

    /** Whether the player looks through a spyglass. */
    static boolean scoping(class_742 player) {
        return player.method_31550();
    }
}
