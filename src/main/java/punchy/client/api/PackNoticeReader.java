package punchy.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3298;
import net.minecraft.class_3300;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Reads the notices stored with each pack's compat files (see {@link PackNotices}). */
final class PackNoticeReader {
    private PackNoticeReader() {}

    private static final Logger LOG = LoggerFactory.getLogger("Punchy");

    /** The pack id of the mod's own resources. */
    private static final String MOD_PACK = "mod_resources";

    /** Reads every notice stored with the packs, in pack order. A broken file is
     *  logged and left out. */
    static List<PackNotices.Pack> read(class_3300 manager) {
        Map<String, PackNotices.Pack> found = new LinkedHashMap<>();
        // A null manager gives an empty, modifiable list.
        if (manager == null) return new ArrayList<>();
        try {
            // each pack with its place in the load order; packs not found in it get place 0
            Map<String, Integer> order = new HashMap<>();
            // A one-cell array, because the lambda cannot change a local int. Packs get places 0,
            // 1, 2 and so on in the order method_29213 lists them.
            int[] next = {0};
            manager.method_29213().forEach(pack -> order.put(pack.method_14409(), next[0]++));
            // ".json" files under compat/ of the punchy namespace, or under
            // punchy/compat/ of the minecraft one
            for (Map.Entry<?, List<class_3298>> entry : manager.method_41265("compat",
                    id -> "punchy".equals(id.method_12836()) && id.method_12832().endsWith(".json")).entrySet())
                add(String.valueOf(entry.getKey()), entry.getValue(), order, found);
            for (Map.Entry<?, List<class_3298>> entry : manager.method_41265("punchy/compat",
                    id -> "minecraft".equals(id.method_12836()) && id.method_12832().endsWith(".json")).entrySet())
                add(String.valueOf(entry.getKey()), entry.getValue(), order, found);
        } catch (RuntimeException | StackOverflowError e) {
            LOG.warn("Punchy: could not read the notices of the packs' compat files", e);
        }

        List<PackNotices.Pack> out = new ArrayList<>();
        // Packs that read nothing are dropped. List.sort is stable, so packs with equal places
        // keep the order they were first met, and unknown packs (place 0) come first.
        for (PackNotices.Pack p : found.values()) if (p.any()) out.add(p);
        out.sort((a, b) -> Integer.compare(a.order, b.order));
        return out;
    }

    /** The name of the compat file, without ".json", a notice of the mod's own
     *  resources was written in, or null when the notice is not from them. */
    static String fileOf(String packId) {
        if (packId == null || !packId.startsWith(MOD_PACK + "|")) return null;
        String location = packId.substring(MOD_PACK.length() + 1);
        String name = location.substring(location.lastIndexOf('/') + 1);
        return name.endsWith(".json") ? name.substring(0, name.length() - ".json".length()) : name;
    }

    private static void add(String location, List<class_3298> stack, Map<String, Integer> order,
                            Map<String, PackNotices.Pack> into) {
        for (class_3298 resource : stack) {
            String source = resource.method_14480();
            // the mod's own resources are kept apart per file, so the location is
            // joined to the pack id
            String pack = MOD_PACK.equals(source) ? source + "|" + location : source;
            int place = order.getOrDefault(source, 0);
            try (InputStream in = resource.method_14482()) {
                JsonElement root = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // continue still closes the stream, since it leaves the try-with-resources block.
                if (!root.isJsonObject()) continue;
                JsonObject o = root.getAsJsonObject();
                // Every file of one pack id is merged into a single Pack, which keeps the place it
                // was given first.
                into.computeIfAbsent(pack, id -> new PackNotices.Pack(id, place)).read(o);
            } catch (IOException | RuntimeException | StackOverflowError e) {
                // a file that does not read is skipped
            }
        }
    }

}
