/*
 * Checks that a reload takes each pack's label from its compat file, as trimmed mixLabel text or a
 * translated mixLabelKey, under either the punchy or minecraft namespace.
 */
package punchy.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import punchy.Host;
import punchy.client.animation.io.PunchyAnimationLoader;

class PackLabelsTest {
    @TempDir Path dir;

    @Test
    void aReloadGivesTheLabelsAndTranslatesAKey() throws Exception {
        Path plain = dir.resolve("Fancy Hits"), keyed = dir.resolve("keyed"), blank = dir.resolve("blank");
        Host.write(plain, "assets/punchy/compat/a.json", "{\"mixLabel\": \" Fancy \"}");
        Host.write(keyed, "assets/minecraft/punchy/compat/b.json", "{\"mixLabelKey\": \"punchy.notice.apply\"}");
        Host.write(blank, "assets/punchy/compat/c.json", "{\"mixLabel\": \" \"}");
        new Host(dir.resolve("game")).reload(List.of(plain, keyed, blank));
        // Lookup ignores case and surrounding spaces, so the uppercased id and " FILE/Keyed " both
        // match.
        assertEquals("Fancy", PackLabels.labelFor(PunchyAnimationLoader.optionIdFromPackId("file/Fancy Hits").toUpperCase()));
        assertEquals("Apply", PackLabels.labelFor(" FILE/Keyed "));
        // A label that is blank once trimmed gives no label at all.
        assertNull(PackLabels.labelFor("file/blank"));
    }
}
