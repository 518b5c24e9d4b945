package punchy.client.api;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

/**
 * Reads the rule files ({@link RuleFiles}) out of the resources of every
 * pack and hands the rules to {@link RuleFiles}.
 */
public final class RuleReader {
    private RuleReader() {}

    /** Reads every rule file of the packs. A broken file is reported and left out. */
    public static void read(class_3300 manager) {
        List<RuleFiles.Rule> rules = new ArrayList<>();
        int files = 0;
        if (manager != null) {
            try {
                // Any namespace is accepted here, unlike the compat files.
                Map<class_2960, List<class_3298>> stacks =
                        manager.method_41265("punchy_rules", id -> id.method_12832().endsWith(".json"));
                // read in a fixed order, sorted by id
                Map<String, List<class_3298>> sorted = new TreeMap<>();
                for (Map.Entry<class_2960, List<class_3298>> entry : stacks.entrySet())
                    sorted.put(entry.getKey().toString(), entry.getValue());
                for (Map.Entry<String, List<class_3298>> entry : sorted.entrySet()) {
                    // Every pack that ships the same file id is parsed, so one id can add rules
                    // more than once.
                    for (class_3298 resource : entry.getValue()) {
                        String source = entry.getKey() + " in " + resource.method_14480();
                        try (Reader reader = resource.method_43039()) {
                            RuleFiles.parse(source, reader, rules);
                            // Counted only when parse returns without throwing.
                            files++;
                        } catch (IOException | RuntimeException e) {
                            RuleFiles.unreadable(source, e);
                        }
                    }
                }
            } catch (RuntimeException e) {
                RuleFiles.unreadable("the list of rule files", e);
            }
        }
        // Runs even when manager is null or the listing failed, installing whatever was collected,
        // down to no rules and a count of 0.
        RuleFiles.install(rules, files);
    }
}
