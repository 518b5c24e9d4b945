package net.minecraft;

import java.util.Map;

/** Stand-in for the game's model set. It bakes the player layers only: the arms at the shoulders,
 *  half a sixteenth lower for the slim ones, each with its sleeve. */
public class class_5599 {
    public class_630 method_32072(class_5601 layer) {
        float y = layer.equals(class_5602.field_27581) ? 2.5f : 2;
        return new class_630("root", 0, 0, 0, Map.of("right_arm", arm("right", -5, y), "left_arm", arm("left", 5, y)));
    }

    private static class_630 arm(String side, float x, float y) {
        return new class_630(side + "_arm", x, y, 0, Map.of(side + "_sleeve", new class_630(side + "_sleeve", 0, 0, 0, Map.of())));
    }
}
