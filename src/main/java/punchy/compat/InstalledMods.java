/*
 * Asks the Fabric loader whether a mod with the given id is loaded.
 */
package punchy.compat;

import net.fabricmc.loader.api.FabricLoader;

/** The mods the loader has. */
public final class InstalledMods {
    private InstalledMods() {}

    public static boolean has(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }
}
