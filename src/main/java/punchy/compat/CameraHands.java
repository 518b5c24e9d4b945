package punchy.compat;

import net.minecraft.class_310;
import net.minecraft.class_742;

/** The hands of a player the camera follows. */
public final class CameraHands {
    private CameraHands() {}

    private static boolean viewedPass;

    /** True when the camera follows this player and it is not the local one. */
    public static boolean viewing(class_742 player) {
        class_310 client = class_310.method_1551();
        return client != null && client.method_1560() == player && player != client.field_1724;
    }

    /** Set while the hands of the followed player are drawn. */
    public static void viewedPass(boolean on) { viewedPass = on; }

    public static boolean viewedPass() { return viewedPass; }
}
