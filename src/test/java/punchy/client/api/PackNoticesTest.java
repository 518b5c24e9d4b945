/*
 * Checks PackNotices.evaluate on one pack of four notices. A notice becomes a card only when its
 * required mods are loaded and its settings change a current value; the seen map given in hides
 * matching cards, and the fingerprint follows the settings. It also checks that ApiSettings.fit
 * takes a JSON value only when its type suits the row.
 */
package punchy.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import punchy.Host;
import punchy.client.menu.punchy.ApiSettings;

class PackNoticesTest {
    @TempDir Path dir;

    /**
     * Rewrites and reloads the pack on each call, and merges the returned seen map into settled.
     */
    private List<PackNotices.Card> cards(Host host, Path pack, String differs, Map<String, String> seen, Map<String, String> settled)
            throws Exception {
        Host.write(pack, "assets/punchy/compat/p.json", "{\"mixLabel\": \"Pretty\", \"notices\": ["
                + "{\"id\": \"differs\", \"message\": \"Turn it off\", \"settings\": {\"modEnabled\": " + differs + "}},"
                + "{\"id\": \"holds\", \"message\": \"m\", \"settings\": {\"modEnabled\": true}},"
                + "{\"id\": \"missing\", \"message\": \"m\", \"requires\": [\"no-such-mod\"], \"settings\": {\"showEmptyOffhand\": true}},"
                + "{\"id\": \"asked\", \"message\": \"m\", \"requires\": [\"punchy\"], \"settings\": {\"emptyHandVanilla\": true}}]}");
        host.reload(List.of(pack));
        PackNotices.Result result = PackNotices.evaluate(PackNotices.packs(), PackNoticeEnv.INSTANCE, seen);
        settled.putAll(result.seen);
        return result.cards;
    }

    @Test
    void onlyNoticesThatChangeSomethingBecomeCards() throws Exception {
        Host host = new Host(dir.resolve("game"));
        Path pack = dir.resolve("p");
        Map<String, String> settled = new HashMap<>();
        List<PackNotices.Card> first = cards(host, pack, "false", Map.of(), settled);
        // holds matches the current ON value and missing needs an absent mod, so only differs and
        // asked remain, in file order.
        assertEquals(2, first.size());
        PackNotices.Card card = first.get(0);
        assertEquals("Pretty", card.title);
        assertEquals("modEnabled", card.changes.get(0).row);
        assertEquals(false, card.changes.get(0).value);
        assertEquals(List.of("modEnabled: ON -> OFF"), card.lines);
        // A modEnabled change needs a restart; the asked card's emptyHandVanilla change does not.
        assertEquals("Restart needed", card.restart);
        assertNull(first.get(1).restart);
        // Though two cards come back, the returned seen map has one entry, whose value is the pack
        // id.
        assertEquals(1, settled.size());
        assertEquals("file/p", settled.values().iterator().next());

        List<PackNotices.Card> again = cards(host, pack, "false", Map.of(first.get(1).fingerprint(), "file/p"), settled);
        assertEquals(List.of(card.fingerprint()), again.stream().map(PackNotices.Card::fingerprint).toList());
        // Adding showEmptyOffhand to the differs notice gives it a new fingerprint, so a seen
        // entry for the old card would not hide it.
        List<PackNotices.Card> changed = cards(host, pack, "false, \"showEmptyOffhand\": true", Map.of(), settled);
        assertNotEquals(card.fingerprint(), changed.get(0).fingerprint());
    }

    @Test
    void fitTakesOnlyValuesThatSuitTheRow() {
        assertEquals(true, ApiSettings.fit("modEnabled", JsonParser.parseString("true")));
        // Only a JSON boolean fits a boolean row: the string and the number both give null.
        assertNull(ApiSettings.fit("modEnabled", JsonParser.parseString("\"true\"")));
        assertNull(ApiSettings.fit("modEnabled", JsonParser.parseString("1")));
        assertEquals(List.of("minecraft:stone"), ApiSettings.fit("handBlacklist", JsonParser.parseString("[\"minecraft:stone\"]")));
        assertNull(ApiSettings.fit("handBlacklist", JsonParser.parseString("[\"minecraft:stone\", 1]")));
        assertNull(ApiSettings.fit("handBlacklist", JsonParser.parseString("\"minecraft:stone\"")));
        assertNull(ApiSettings.fit("noSuchRow", JsonParser.parseString("true")));
    }
}
