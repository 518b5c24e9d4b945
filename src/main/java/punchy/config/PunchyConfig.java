/*
 * Holds the mod's settings as one shared instance, which Gson reads from and writes to a
 * pretty-printed JSON file. load replaces the instance, save writes it through SettingsFiles, and
 * callers read it through get or the two query helpers.
 */
package punchy.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_742;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import punchy.client.fixes.SettingsFiles;

/** The mod's settings, kept in config/punchy.json under the game directory. */
public final class PunchyConfig {
    private static final Logger LOG = LoggerFactory.getLogger("Punchy");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as the defaults, so get returns settings before load runs. load swaps in a new
     * object, so a reference taken earlier keeps pointing at the old one.
     */
    private static PunchyConfig current = new PunchyConfig();

    public boolean modEnabled = true;
    /** Ids of the items whose hand is left to Minecraft. */
    public List<String> handBlacklist = new ArrayList<>();
    public boolean emptyHandVanilla;
    public boolean showEmptyOffhand;

    public static PunchyConfig get() { return current; }

    private static Path file() {
        // The path is built from the running client, so load and save both need the game client to
        // exist.
        return class_310.method_1551().field_1697.toPath().resolve("config").resolve("punchy.json");
    }

    /** Reads the file; a missing or broken one gives the defaults. */
    public static void load() {
        PunchyConfig read = null;
        Path file = file();
        try {
            // Only a regular file is parsed; when it is absent, read stays null and the defaults
            // follow.
            if (Files.isRegularFile(file)) read = GSON.fromJson(SettingsFiles.read(file), PunchyConfig.class);
        } catch (IOException | RuntimeException e) {
            LOG.warn("Punchy: the settings could not be read, so the defaults are used", e);
        }
        // Gson gives null for an empty file, and null for handBlacklist when the file sets it so.
        // Either case falls back to all defaults, since isHandBlacklisted calls contains on that
        // list.
        current = read == null || read.handBlacklist == null ? new PunchyConfig() : read;
    }

    public static void save() {
        SettingsFiles.write(file(), GSON.toJson(current), StandardCharsets.UTF_8, "the settings");
    }

    public static boolean isModEnabled() { return current.modEnabled; }

    public static boolean isHandBlacklisted(class_742 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        // An empty hand is never blacklisted. Otherwise the held item's string id must appear
        // exactly in handBlacklist.
        return !held.method_7960() && current.handBlacklist.contains(held.method_7909().toString());
    }
}
