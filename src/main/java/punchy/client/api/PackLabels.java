/*
 * Collects the Mix Packs label each pack writes about itself in its compat JSON files and answers
 * lookups by option id. read builds a fresh map on every call and then passes the same resource
 * manager on to the notice reader, so labelFor has nothing to return until read has run. The map
 * is swapped in as one volatile reference, so a lookup sees either the whole old set or the whole
 * new one.
 */
package punchy.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1074;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import punchy.client.animation.io.PunchyAnimationLoader;

public final class PackLabels {
    private PackLabels() {}

    private static final Logger LOG = LoggerFactory.getLogger("Punchy");
    /**
     * Starts empty and is replaced whole by read, never changed in place.
     */
    private static volatile Map<String, String> labels = Map.of();

    public static void read(class_3300 manager) {
        Map<String, String> found = new HashMap<>();
        if (manager != null) {
            try {
                // Two places are searched: compat/ in the punchy namespace and punchy/compat/ in
                // the minecraft one. The second loop runs later, so its label wins when both give
                // the same option id.
                for (List<class_3298> stack : manager.method_41265("compat",
                        id -> "punchy".equals(id.method_12836()) && id.method_12832().endsWith(".json")).values())
                    add(stack, found);
                for (List<class_3298> stack : manager.method_41265("punchy/compat",
                        id -> "minecraft".equals(id.method_12836()) && id.method_12832().endsWith(".json")).values())
                    add(stack, found);
            } catch (RuntimeException e) {
                LOG.warn("Punchy: could not read the Mix Packs labels of the packs' compat files", e);
            }
        }
        // Set even when manager is null or reading failed, so an earlier set of labels is dropped
        // rather than kept.
        labels = found;
        try {
            PackNotices.install(PackNoticeReader.read(manager));
        } catch (RuntimeException | LinkageError e) {
            // the notices are optional: a failure is only logged
            LOG.warn("Punchy: the notices of the packs could not be read", e);
        }
    }

    private static void add(List<class_3298> stack, Map<String, String> into) {
        for (class_3298 resource : stack) {
            String label = null;
            try (InputStream in = resource.method_14482()) {
                JsonElement root = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (root.isJsonObject()) {
                    JsonObject o = root.getAsJsonObject();
                    label = text(o.get("mixLabel"));
                    // mixLabel wins over mixLabelKey. A key is stored with a "key:" prefix and is
                    // only translated when labelFor is called.
                    if (label == null) {
                        String key = text(o.get("mixLabelKey"));
                        label = key == null ? null : "key:" + key;
                    }
                }
            } catch (IOException | RuntimeException e) {
                // unreadable pack: it simply has no label
            }
            // Within one stack, a later resource with the same option id overwrites the earlier
            // label.
            if (label != null)
                into.put(PunchyAnimationLoader.optionIdFromPackId(resource.method_14480()), label);
        }
    }

    private static String text(JsonElement e) {
        // Blank or non-primitive values count as absent. For example, "  Fists " becomes "Fists".
        return e != null && e.isJsonPrimitive() && !e.getAsString().isBlank() ? e.getAsString().trim() : null;
    }

    public static String labelFor(String optionId) {
        if (optionId == null) return null;
        String label = labels.get(optionId.trim().toLowerCase(Locale.ROOT));
        if (label == null) return null;
        // For "key:punchy.mix", the part "punchy.mix" is passed to class_1074.method_4662 on every
        // call. Plain labels are returned as stored.
        return label.startsWith("key:") ? class_1074.method_4662(label.substring("key:".length())) : label;
    }
}
