package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_4013;

/** Stand-in for Fabric API's resource manager helper: it keeps the listeners of each pack type,
 *  and reload does what the game's reload does with them. */
public interface ResourceManagerHelper {
    Map<class_3264, List<IdentifiableResourceReloadListener>> LISTENERS = new EnumMap<>(class_3264.class);

    static ResourceManagerHelper get(class_3264 type) {
        return listener -> LISTENERS.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    void registerReloadListener(IdentifiableResourceReloadListener listener);

    static void reload(class_3264 type, class_3300 manager) {
        for (IdentifiableResourceReloadListener listener : LISTENERS.getOrDefault(type, List.of()))
            if (listener instanceof class_4013 synchronous) synchronous.method_14491(manager);
    }
}
