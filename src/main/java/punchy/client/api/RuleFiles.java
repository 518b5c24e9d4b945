package punchy.client.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The rules of the packs' rule files: a JSON object whose "rules" array holds the rules. */
public final class RuleFiles {
    private RuleFiles() {}

    private static final Logger LOG = LoggerFactory.getLogger("Punchy");
    private static volatile List<Rule> rules = List.of();

    /** One rule, with the file it was read from and its fields as written. */
    public record Rule(String source, JsonObject fields) {}

    /** Adds the rules of one file, or throws and adds none. */
    public static void parse(String source, Reader reader, List<Rule> into) {
        JsonElement root = JsonParser.parseReader(reader);
        JsonElement list = root.isJsonObject() ? root.getAsJsonObject().get("rules") : null;
        if (list == null || !list.isJsonArray()) throw new JsonParseException("no \"rules\" array");
        List<Rule> read = new ArrayList<>();
        for (JsonElement rule : (JsonArray) list) read.add(new Rule(source, rule.getAsJsonObject()));
        into.addAll(read);
    }

    public static void unreadable(String source, Exception error) {
        LOG.warn("Punchy: the rule file {} could not be read and is left out", source, error);
    }

    public static void install(List<Rule> read, int files) {
        rules = List.copyOf(read);
        LOG.info("Punchy: {} rules from {} rule files", read.size(), files);
    }

    /** The rules in force. */
    public static List<Rule> rules() { return rules; }
}
