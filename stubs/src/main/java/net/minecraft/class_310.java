package net.minecraft;

import java.io.File;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for the game's client: the game directory, the player, the world, the open screen,
 *  the camera's entity and the models; a tick only runs the end-of-tick handlers. */
public class class_310 {
    private static class_310 instance;
    public final File field_1697;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_1297 cameraEntity;
    private final class_5599 models = new class_5599();

    public class_310(File gameDirectory) {
        field_1697 = gameDirectory;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_1297 method_1560() { return cameraEntity; }

    public class_5599 method_31974() { return models; }

    public void method_1507(class_437 screen) {
        class_437 old = field_1755;
        field_1755 = screen;
        if (old != null) old.method_25432();
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
