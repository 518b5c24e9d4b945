package punchy.client.animation.io;

import java.util.Locale;

/** What the animation loader tells about packs. */
public final class PunchyAnimationLoader {
    private PunchyAnimationLoader() {}

    /** The option id of a pack: its id, trimmed and lowercased, the form PackLabels looks up. */
    public static String optionIdFromPackId(String packId) {
        return packId == null ? null : packId.trim().toLowerCase(Locale.ROOT);
    }
}
