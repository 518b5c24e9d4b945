package punchy.client.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2477;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import punchy.client.animation.io.PunchyAnimationLoader;
import punchy.client.fixes.NoticeScreens;
import punchy.client.fixes.SettingsFiles;
import punchy.client.menu.mc.PackNoticeBoot;
import punchy.client.menu.punchy.ApiSettings;
import punchy.compat.InstalledMods;

/** The {@link PackNotices} rules bound to the game: the loaded mods, the current
 *  settings, the translations, the notices that were already answered (kept in the
 *  config folder), and the notice cards themselves. */
final class PackNoticeEnv implements PackNotices.Env {
    private PackNoticeEnv() {}

    private static final Logger LOG = LoggerFactory.getLogger("Punchy");
    private static final Gson GSON = new Gson();
    static final PackNoticeEnv INSTANCE = new PackNoticeEnv();

    /** Answered notices kept between starts. */
    private static final int KEPT = 500;
    /** How many times in a row the notices may be cut short without being answered
     *  before they stop reappearing by themselves: the next start shows them again. */
    private static final int GIVE_UP_AFTER = 5;
    /** Times in a row the notices were cut short without being answered. */
    private static int unanswered;

    @Override public boolean modLoaded(String modId) { return InstalledMods.has(modId); }

    @Override public Object current(String rowId) { return ApiSettings.current(rowId); }

    @Override public Object fit(String rowId, JsonElement proposed) { return ApiSettings.fit(rowId, proposed); }

    @Override public String describe(String rowId, Object value) { return ApiSettings.describe(rowId, value); }

    @Override public boolean needsReload(String rowId) { return ApiSettings.needsReload(rowId); }

    /**
     * A single word such as a key is translated, while "Restart needed" is kept as written.
     */
    @Override public String text(String keyOrText) {
        // text with a space is shown as it is; anything else is taken for a translation
        // key and resolved through the game's language files.
        return keyOrText.indexOf(' ') < 0 ? class_2477.method_10517().method_48307(keyOrText) : keyOrText;
    }

    // How a pack is called in the notice, in this order: the name of the compat file for
    // the mod's own resources, then the Mix Packs label the pack wrote about itself, and
    // last the pack id without "file/" and ".zip".
    @Override public String label(String packId) {
        String file = PackNoticeReader.fileOf(packId);
        if (file != null) return file;
        String label = PackLabels.labelFor(PunchyAnimationLoader.optionIdFromPackId(packId));
        if (label != null) return label;
        // For example, "file/Fancy Hits.zip" becomes "Fancy Hits", and an id without those parts
        // is returned unchanged.
        String plain = packId.startsWith("file/") ? packId.substring("file/".length()) : packId;
        return plain.endsWith(".zip") ? plain.substring(0, plain.length() - ".zip".length()) : plain;
    }

    private static Path file(class_310 client) {
        return client.field_1697.toPath().resolve("config").resolve("punchy").resolve("pack_notices.json");
    }

    /**
     * A missing file gives an empty map. Entries whose value is not a primitive are dropped.
     */
    private static Map<String, String> loadSeen(Path file) {
        Map<String, String> seen = new LinkedHashMap<>();
        try {
            if (Files.isRegularFile(file)) {
                JsonElement root = JsonParser.parseString(SettingsFiles.read(file));
                if (root.isJsonObject() && root.getAsJsonObject().has("seen")
                        && root.getAsJsonObject().get("seen").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e :
                            root.getAsJsonObject().getAsJsonObject("seen").entrySet())
                        if (e.getValue().isJsonPrimitive()) seen.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (IOException | RuntimeException e) {
            // a broken file only means a notice may appear again
            LOG.warn("Punchy: the file of the pack notices that were shown could not be read, so they may be shown again", e);
        }
        return seen;
    }

    private static void saveSeen(Path file, Map<String, String> seen) {
        JsonObject root = new JsonObject();
        JsonObject list = new JsonObject();
        // keep only the last KEPT entries
        int drop = seen.size() - KEPT;
        for (Map.Entry<String, String> e : seen.entrySet()) {
            if (drop-- > 0) continue;
            list.addProperty(e.getKey(), e.getValue());
        }
        root.add("seen", list);
        SettingsFiles.write(file, GSON.toJson(root), StandardCharsets.UTF_8, "the pack notices");
    }

    /** Shows the pending notices of the packs once a player is in a world and no other
     *  screen is in the way. */
    static void tick(class_310 client) {
        // Runs only while notices are pending, a player and world exist, and no other screen is in
        // the way.
        if (!PackNotices.pending() || client == null
                || client.field_1724 == null || client.field_1687 == null
                || !NoticeScreens.quiet(client)) return;
        // Called before the try block, so it runs even when reading or evaluating below throws.
        PackNotices.checked();

        try {
            Path file = file(client);
            Map<String, String> seen = loadSeen(file);
            PackNotices.Result result = PackNotices.evaluate(PackNotices.packs(), INSTANCE, seen);
            // The file is written only when the evaluation produced new entries.
            if (!result.seen.isEmpty()) {
                seen.putAll(result.seen);
                saveSeen(file, seen);
            }
            if (!result.cards.isEmpty())
                PackNoticeBoot.show(client, result.cards, new Seen(file));
        } catch (RuntimeException | LinkageError | StackOverflowError e) {
            LOG.warn("Punchy: the notices of the packs could not be shown", e);
        }
    }

    /** What happens to a notice once it is answered: it is written down in the
     *  file, so it is not asked again. */
    private static final class Seen implements PackNoticeBoot.Sink {
        private final Path file;

        Seen(Path file) { this.file = file; }

        @Override public void answered(PackNotices.Card card) {
            // An answer resets the run of cut-short sessions, whatever came before.
            unanswered = 0;
            // The file is read again for each answer rather than kept in memory, so each answer is
            // saved at once along with anything tick wrote meanwhile.
            Map<String, String> seen = PackNoticeEnv.loadSeen(file);
            seen.put(card.fingerprint(), card.pack);
            PackNoticeEnv.saveSeen(file, seen);
        }

        @Override public void ended(boolean complete) {
            if (complete) return;
            // notices cut short are checked again, up to GIVE_UP_AFTER times in a row;
            // after that they wait for the next start. An answered notice resets the count.
            if (++unanswered <= GIVE_UP_AFTER) PackNotices.recheck();
            else LOG.warn("Punchy: the pack notices were cut short {} times in a row, so they wait for the next start of the game",
                    unanswered - 1);
        }
    }

    /** The values of a notice's changes, by row. */
    static Map<String, Object> values(PackNotices.Card card) {
        Map<String, Object> out = new LinkedHashMap<>();
        // When two changes share a row, the later value wins but the row keeps its first position.
        for (PackNotices.Change c : card.changes) out.put(c.row, c.value);
        return out;
    }

    static List<PackNotices.Pack> packs() { return PackNotices.packs(); }
}
