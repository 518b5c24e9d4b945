package punchy.client.menu.punchy;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_1074;

import punchy.config.PunchyConfig;

/** The settings rows that a pack notice may set, one per setting of {@link PunchyConfig}. */
public final class ApiSettings {
    private ApiSettings() {}

    private record Row(Function<PunchyConfig, Object> get, BiConsumer<PunchyConfig, Object> set,
                       Function<JsonElement, Object> fit, boolean needsReload) {}

    private static final Map<String, Row> ROWS = Map.of(
            "modEnabled", new Row(c -> c.modEnabled, (c, v) -> c.modEnabled = (Boolean) v, ApiSettings::bool, true),
            "handBlacklist", new Row(c -> c.handBlacklist, (c, v) -> c.handBlacklist = castList(v), ApiSettings::ids, false),
            "emptyHandVanilla", new Row(c -> c.emptyHandVanilla, (c, v) -> c.emptyHandVanilla = (Boolean) v, ApiSettings::bool, false),
            "showEmptyOffhand", new Row(c -> c.showEmptyOffhand, (c, v) -> c.showEmptyOffhand = (Boolean) v, ApiSettings::bool, false));

    @SuppressWarnings("unchecked")
    private static List<String> castList(Object v) { return new ArrayList<>((List<String>) v); }

    private static Object bool(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : null;
    }

    /** A list of item ids, or null when an element is not a string. */
    private static Object ids(JsonElement e) {
        if (!e.isJsonArray()) return null;
        List<String> ids = new ArrayList<>();
        for (JsonElement id : e.getAsJsonArray()) {
            if (!id.isJsonPrimitive() || !id.getAsJsonPrimitive().isString()) return null;
            ids.add(id.getAsString());
        }
        return ids;
    }

    public static Object current(String rowId) {
        Row row = ROWS.get(rowId);
        return row == null ? null : row.get.apply(PunchyConfig.get());
    }

    /** The proposed value as the row keeps it, or null for an unknown row or a value that does not fit. */
    public static Object fit(String rowId, JsonElement proposed) {
        Row row = ROWS.get(rowId);
        return row == null || proposed == null ? null : row.fit.apply(proposed);
    }

    public static String describe(String rowId, Object value) {
        if (value instanceof Boolean on) return class_1074.method_4662(on ? "options.on" : "options.off");
        return String.valueOf(value);
    }

    public static boolean needsReload(String rowId) {
        Row row = ROWS.get(rowId);
        return row != null && row.needsReload;
    }

    /** Sets a fitted value; the caller saves the config. */
    public static void set(String rowId, Object value) {
        Row row = ROWS.get(rowId);
        if (row != null) row.set.accept(PunchyConfig.get(), value);
    }
}
