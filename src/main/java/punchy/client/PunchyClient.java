/*
 * Sets up the client side when Fabric starts it: the saved settings are loaded first, then two
 * resource reload listeners hand pack files to PackLabels and RuleReader, and a client tick hook
 * lets PackNotices show its pending notices.
 */
package punchy.client;

import net.fabricmc.api.ClientModInitializer;

import punchy.client.api.PackLabels;
import punchy.client.api.PackNotices;
import punchy.client.api.RuleReader;
import punchy.config.PunchyConfig;
import punchy.platform.FabricClientPlatform;
import punchy.platform.services.IClientPlatform;
import punchy.util.ResourceLocationCompat;

/** The client entry point that Fabric calls. */
public final class PunchyClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PunchyConfig.load();
        IClientPlatform platform = new FabricClientPlatform();
        // Both listeners are keyed under the punchy namespace, with one path each.
        platform.registerReloadListener(ResourceLocationCompat.fromNamespaceAndPath("punchy", "pack_labels"), PackLabels::read);
        platform.registerReloadListener(ResourceLocationCompat.fromNamespaceAndPath("punchy", "rules"), RuleReader::read);
        platform.registerClientTickEnd(PackNotices::tick);
    }
}
