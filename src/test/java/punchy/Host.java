package punchy;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_8685;

import punchy.client.replay.ReplayHands;
import punchy.config.PunchyConfig;

/** Does the host's part for the example and the tests: a new game start, reloads, a world, and a
 *  frame of the hook on the hand renderer. */
public final class Host {
    public final class_310 client;

    /** Starts the game in that directory, with none of the last start's handlers; the loader calls
     *  the client entry points. */
    public Host(Path gameDirectory) {
        ResourceManagerHelper.LISTENERS.clear();
        ClientTickEvents.END_CLIENT_TICK.clear();
        client = new class_310(gameDirectory.toFile());
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    public void reload(List<Path> packs) {
        ResourceManagerHelper.reload(class_3264.field_14188, new class_3300.Folders(packs));
    }

    public void enterWorld() {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(skin("steve"));
    }

    public static class_8685 skin(String name) {
        return new class_8685(class_2960.method_60655("minecraft", "textures/entity/player/wide/" + name + ".png"),
                class_8685.class_7920.field_41123);
    }

    /** One frame of the game's hand drawing, as the hook on class_759 calls it for each hand. */
    public static boolean[] frame(class_742 player, class_4597 buffer) {
        class_4587 poseStack = new class_4587();
        boolean[] taken = new boolean[2];
        for (class_1268 hand : class_1268.values())
            taken[hand.ordinal()] = ReplayHands.takesArm(new class_759(), player, 0, hand, poseStack, buffer,
                    PunchyConfig.get().emptyHandVanilla, PunchyConfig.get().showEmptyOffhand);
        return taken;
    }

    /** Writes a file of a pack folder. */
    public static void write(Path pack, String path, String text) throws IOException {
        Path file = pack.resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }
}
