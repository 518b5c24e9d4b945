package punchy.client.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_310;

import punchy.client.menu.punchy.ApiSettings;
import punchy.config.PunchyConfig;

/**
 * The notices of the packs: settings a pack asks the player to change. A compat file may hold
 * "notices", each with an "id", a "message" (a text or a translation key), "requires" (mod ids
 * that must all be loaded) and "settings" (row id to the value proposed).
 */
public final class PackNotices {
    private PackNotices() {}

    private static volatile List<Pack> packs = List.of();
    private static volatile boolean pending;

    /** Keeps the notices of a reload; they are checked on a coming tick. */
    public static void install(List<Pack> read) {
        packs = List.copyOf(read);
        pending = true;
    }

    public static boolean pending() { return pending; }

    public static void checked() { pending = false; }

    public static void recheck() { pending = true; }

    public static List<Pack> packs() { return packs; }

    /** The client's end of tick: shows the pending notices when the game allows it. */
    public static void tick(class_310 client) { PackNoticeEnv.tick(client); }

    /** Sets the values of an accepted card and saves them. */
    public static void apply(Card card) {
        PackNoticeEnv.values(card).forEach(ApiSettings::set);
        PunchyConfig.save();
    }

    /** What the rules need of the game. */
    public interface Env {
        boolean modLoaded(String modId);

        Object current(String rowId);

        Object fit(String rowId, JsonElement proposed);

        String describe(String rowId, Object value);

        boolean needsReload(String rowId);

        String text(String keyOrText);

        String label(String packId);
    }

    /** The notices of one pack and its place in the load order. */
    public static final class Pack {
        public final String id;
        public final int order;
        private final List<Notice> notices = new ArrayList<>();

        public Pack(String id, int place) {
            this.id = id;
            this.order = place;
        }

        /** Adds the notices of one more file of this pack; a file with a broken notice adds none. */
        public void read(JsonObject file) {
            if (!file.has("notices")) return;
            List<Notice> read = new ArrayList<>();
            for (JsonElement e : file.getAsJsonArray("notices")) {
                JsonObject o = e.getAsJsonObject();
                List<String> requires = new ArrayList<>();
                for (JsonElement mod : o.has("requires") ? o.getAsJsonArray("requires") : new JsonArray())
                    requires.add(mod.getAsString());
                JsonObject settings = o.has("settings") ? o.getAsJsonObject("settings") : new JsonObject();
                read.add(new Notice(o.get("id").getAsString(), o.get("message").getAsString(), requires, settings));
            }
            notices.addAll(read);
        }

        public boolean any() { return !notices.isEmpty(); }
    }

    private record Notice(String id, String message, List<String> requires, JsonObject settings) {
        /** The same from one start to the next; another id or other settings give another. */
        String fingerprint(String pack) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256")
                        .digest((pack + "\n" + id + "\n" + settings).getBytes(StandardCharsets.UTF_8));
                return HexFormat.of().formatHex(hash, 0, 16);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** One setting a card changes. */
    public static final class Change {
        public final String row;
        public final Object value;

        Change(String row, Object value) {
            this.row = row;
            this.value = value;
        }
    }

    /** A notice to show: the pack's name as title, the message, one line per change and the
     *  restart line, or null when no restart is needed. */
    public static final class Card {
        public final String pack;
        public final String title;
        public final String message;
        public final List<Change> changes;
        public final List<String> lines;
        public final String restart;
        private final String fingerprint;

        Card(String pack, String title, String message, List<Change> changes, List<String> lines, String restart,
             String fingerprint) {
            this.pack = pack;
            this.title = title;
            this.message = message;
            this.changes = changes;
            this.lines = lines;
            this.restart = restart;
            this.fingerprint = fingerprint;
        }

        public String fingerprint() { return fingerprint; }
    }

    /** The notices settled without asking (fingerprint to pack id), and the cards to show. */
    public static final class Result {
        public final Map<String, String> seen = new LinkedHashMap<>();
        public final List<Card> cards = new ArrayList<>();
    }

    public static Result evaluate(List<Pack> packs, Env env, Map<String, String> seen) {
        Result result = new Result();
        for (Pack pack : packs) {
            for (Notice notice : pack.notices) {
                if (!notice.requires.stream().allMatch(env::modLoaded)) continue;
                String fingerprint = notice.fingerprint(pack.id);
                if (seen.containsKey(fingerprint)) continue;
                List<Change> changes = new ArrayList<>();
                List<String> lines = new ArrayList<>();
                boolean restart = false;
                for (Map.Entry<String, JsonElement> e : notice.settings.entrySet()) {
                    Object now = env.current(e.getKey());
                    Object value = env.fit(e.getKey(), e.getValue());
                    if (value == null || value.equals(now)) continue;
                    changes.add(new Change(e.getKey(), value));
                    lines.add(e.getKey() + ": " + env.describe(e.getKey(), now) + " -> " + env.describe(e.getKey(), value));
                    restart |= env.needsReload(e.getKey());
                }
                if (changes.isEmpty()) {
                    // nothing to ask, so the notice is settled
                    result.seen.put(fingerprint, pack.id);
                    continue;
                }
                result.cards.add(new Card(pack.id, env.label(pack.id), env.text(notice.message), changes, lines,
                        restart ? env.text("Restart needed") : null, fingerprint));
            }
        }
        return result;
    }
}
