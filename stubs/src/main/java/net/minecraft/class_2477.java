package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for the game's language: the en_us.json of the game and of each loaded mod on the
 *  class path; a key without a line answers with itself. */
public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> lines = new HashMap<>();

    /**
     * Reads en_us once, on the first call, and never reloads, unlike the game, whose language
     * follows the chosen language and resource packs.
     */
    public static class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            instance.read("minecraft");
            FabricLoader.Mods.INSTANCE.ids().forEach(instance::read);
        }
        return instance;
    }

    private void read(String namespace) {
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json")))
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet())
                        lines.put(e.getKey(), e.getValue().getAsString());
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String method_48307(String key) { return lines.getOrDefault(key, key); }
}
