package punchy.client.fixes;

import net.minecraft.class_310;

/** When a notice screen may open. */
public final class NoticeScreens {
    private NoticeScreens() {}

    /** True when no screen is open, so nothing is in the way. */
    public static boolean quiet(class_310 client) {
        return client.field_1755 == null;
    }
}
