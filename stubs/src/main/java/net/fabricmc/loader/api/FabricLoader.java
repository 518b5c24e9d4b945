/*
 * Mods are keyed by id in the order the class loader lists them.
 */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for Fabric Loader: the mods are those whose fabric.mod.json is on the class path. */
public interface FabricLoader {
    static FabricLoader getInstance() { return Mods.INSTANCE; }

    boolean isModLoaded(String id);

    <T> List<T> getEntrypoints(String key, Class<T> type);

    final class Mods implements FabricLoader {
        public static final Mods INSTANCE = new Mods();
        private final Map<String, JsonObject> mods = new LinkedHashMap<>();

        private Mods() {
            try {
                for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json")))
                    try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
                        mods.put(mod.get("id").getAsString(), mod);
                    }
            } catch (Exception e) {
                throw new IllegalStateException("the mods could not be read", e);
            }
        }

        public Set<String> ids() { return mods.keySet(); }

        @Override public boolean isModLoaded(String id) { return mods.containsKey(id); }

        @Override public <T> List<T> getEntrypoints(String key, Class<T> type) {
            List<T> found = new ArrayList<>();
            for (JsonObject mod : mods.values()) {
                JsonObject points = mod.getAsJsonObject("entrypoints");
                if (points == null || !points.has(key)) continue;
                for (JsonElement name : points.getAsJsonArray(key)) {
                    try {
                        // Only plain class-name entries with a no-argument constructor work here;
                        // Fabric Loader also accepts object entries with an adapter and a value.
                        found.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("entry point " + name + " could not be made", e);
                    }
                }
            }
            return found;
        }
    }
}
