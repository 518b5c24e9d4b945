/*
 * Drives the notice screen through Host with a pack whose one notice turns modEnabled off.
 * Answering yes must apply and save the setting and record the pack, so the next start shows
 * nothing. Closing the screen unanswered must bring it back on later ticks five times before
 * pending clears.
 */
package punchy.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_410;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import punchy.Host;
import punchy.config.PunchyConfig;

class NoticeScreenTest {
    @TempDir Path dir;
    private Path pack;

    @BeforeEach
    void pack() throws Exception {
        pack = dir.resolve("p");
        Host.write(pack, "assets/punchy/compat/p.json", "{\"mixLabel\": \"Pretty\", \"notices\": "
                + "[{\"id\": \"off\", \"message\": \"Turn it off\", \"settings\": {\"modEnabled\": false}}]}");
    }

    /**
     * Each call builds a new Host on the same game directory, acting as a restart that keeps the
     * files under game/config.
     */
    private Host start() {
        Host host = new Host(dir.resolve("game"));
        host.reload(List.of(pack));
        host.enterWorld();
        host.client.tick();
        return host;
    }

    @Test
    void anAppliedCardSetsItsSettingAndIsNotShownAgain() throws Exception {
        Host host = start();
        class_410 screen = assertInstanceOf(class_410.class, host.client.field_1755);
        assertEquals("Pretty", screen.title.getString());
        // The message is the notice text, then one "row: old -> new" line per change, then the
        // restart line, all joined by newlines.
        assertEquals("Turn it off\nmodEnabled: ON -> OFF\nRestart needed", screen.message.getString());
        screen.callback.accept(true);
        assertNull(host.client.field_1755);
        assertFalse(PunchyConfig.isModEnabled());
        assertTrue(Files.readString(dir.resolve("game/config/punchy.json")).contains("\"modEnabled\": false"));
        assertTrue(Files.readString(dir.resolve("game/config/punchy/pack_notices.json")).contains("\"file/p\""));
        assertNull(start().client.field_1755);
    }

    @Test
    void noticesCutShortComeBackFiveTimesInARow() {
        Host host = new Host(dir.resolve("game"));
        host.reload(List.of(pack));
        host.client.tick();
        // Without a world the tick opens no screen.
        assertNull(host.client.field_1755);
        host.enterWorld();
        // Five closings keep the notice pending; closing the sixth showing clears it.
        for (int i = 0; i < 5; i++) {
            host.client.tick();
            assertInstanceOf(class_410.class, host.client.field_1755);
            host.client.method_1507(null);
            assertTrue(PackNotices.pending());
        }
        host.client.tick();
        host.client.method_1507(null);
        assertFalse(PackNotices.pending());
    }
}
