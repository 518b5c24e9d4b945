package net.minecraft;

import java.util.List;
import java.util.Locale;

import org.joml.Vector3f;

/** Stand-in for the game's vertex consumer: writes a draw's line into its Recorder. */
public class class_4588 {
    private final List<String> draws;
    private final class_1921 type;

    class_4588(List<String> draws, class_1921 type) {
        this.draws = draws;
        this.type = type;
    }

    void draw(String what, class_4587 poseStack) {
        Vector3f at = poseStack.method_23760().method_23761().getTranslation(new Vector3f());
        draws.add(String.format(Locale.ROOT, "%s %s at (%.3f, %.3f, %.3f)", what, type, at.x, at.y, at.z));
    }
}
