/*
 * Checks the start-up wiring through Host. The entry points register reload listeners for pack
 * labels and rule files, and a tick handler that opens a pending notice once a world exists. Key
 * mappings reach Fabric API's helper, and the mixins config lists every accessor plus only the
 * hand hook.
 */
package punchy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_410;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import punchy.client.api.PackLabels;
import punchy.client.api.RuleFiles;
import punchy.platform.FabricClientPlatform;

class StartTest {
    @TempDir Path dir;

    @Test
    void theStartRegistersTheReloadListenersAndTheTick() throws Exception {
        Path pack = dir.resolve("one");
        // The notice turns modEnabled off, which differs from the fresh config's ON, so a screen
        // is due.
        Host.write(pack, "assets/punchy/compat/one.json",
                "{\"mixLabel\": \"One\", \"notices\": [{\"id\": \"n\", \"message\": \"m\", \"settings\": {\"modEnabled\": false}}]}");
        Host.write(pack, "assets/punchy/punchy_rules/r.json", "{\"rules\": [{\"a\": 1}]}");
        Host host = new Host(dir.resolve("game"));
        host.reload(List.of(pack));
        assertEquals("One", PackLabels.labelFor("file/one"));
        assertEquals(1, RuleFiles.rules().size());
        host.enterWorld();
        host.client.tick();
        assertInstanceOf(class_410.class, host.client.field_1755);
    }

    @Test
    void aKeyMappingGoesToFabricApi() {
        class_304 mapping = new class_304();
        new FabricClientPlatform().registerKeyMapping(mapping);
        assertTrue(KeyBindingHelper.REGISTERED.contains(mapping));
    }

    @Test
    void theMixinsConfigListsTheHookAndEveryAccessor() throws Exception {
        // fabric.mod.json's first mixins entry names the config, which gives a package and a
        // client list; Class.forName throws if a listed name has no class.
        JsonObject config = read(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        Set<String> listed = new HashSet<>();
        for (JsonElement name : config.getAsJsonArray("client"))
            listed.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()).getSimpleName());
        try (Stream<Path> files = Files.list(Path.of("src/main/java/punchy/mixin/client/accessor"))) {
            // Each accessor source file must be listed; a file missing from the list fails with
            // its path as the message.
            files.forEach(f -> assertTrue(listed.remove(f.getFileName().toString().replace(".java", "")), f.toString()));
        }
        // Once the accessors are removed, only the hook may remain.
        assertEquals(Set.of("ItemInHandRendererMixin"), listed);
    }

    private static JsonObject read(String resource) throws Exception {
        // A missing resource gives a null stream, and the reader's constructor then throws.
        try (InputStreamReader in = new InputStreamReader(StartTest.class.getClassLoader().getResourceAsStream(resource))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
