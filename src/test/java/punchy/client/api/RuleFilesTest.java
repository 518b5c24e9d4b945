/*
 * Checks that a reload gathers rules from every namespace's punchy_rules files across packs, drops
 * a whole file when any entry is not an object, and orders rules by resource id, with each file
 * keeping its own order.
 */
package punchy.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import punchy.Host;

class RuleFilesTest {
    @TempDir Path dir;

    @Test
    void theRulesOfTheGoodFilesAreInForceInIdOrder() throws Exception {
        Path a = dir.resolve("a"), b = dir.resolve("b");
        Host.write(a, "assets/zzz/punchy_rules/one.json", "{\"rules\": [{\"n\": 1}, {\"n\": 2}]}");
        Host.write(a, "assets/aaa/punchy_rules/broken.json", "{\"rules\": [{\"n\": 9}, 5]}");
        Host.write(b, "assets/mmm/punchy_rules/two.json", "{\"rules\": [{\"n\": 3}]}");
        new Host(dir.resolve("game")).reload(List.of(a, b));
        List<RuleFiles.Rule> rules = RuleFiles.rules();
        // zzz in pack a follows mmm in pack b, so pack order does not decide.
        assertEquals(List.of("mmm:punchy_rules/two.json in file/b", "zzz:punchy_rules/one.json in file/a",
                "zzz:punchy_rules/one.json in file/a"), rules.stream().map(RuleFiles.Rule::source).toList());
        assertEquals(List.of(3, 1, 2), rules.stream().map(r -> r.fields().get("n").getAsInt()).toList());
    }
}
