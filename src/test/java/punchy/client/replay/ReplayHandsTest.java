/*
 * Checks ReplayHands through Host.frame with the camera on a second player holding a stick: both
 * hands are taken and the arm and item are drawn. A player the camera does not follow, or a
 * blacklisted item, leaves both hands to the game. It also checks ViewedClock's count of ticks
 * between frames.
 */
package punchy.client.replay;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import punchy.Host;
import punchy.config.PunchyConfig;

class ReplayHandsTest {
    @TempDir Path dir;
    private Host host;
    private class_742 viewed;
    private final class_4597.Recorder buffer = new class_4597.Recorder();

    @BeforeEach
    void world() {
        host = new Host(dir.resolve("game"));
        host.enterWorld();
        viewed = new class_742(Host.skin("alex"));
        viewed.method_5673(class_1304.field_6173, new class_1799(new class_1792("minecraft:stick")));
        host.client.cameraEntity = viewed;
    }

    @Test
    void theFollowedPlayersArmAndItemAreDrawnAndTaken() {
        // Both hands are taken although only the main hand holds an item.
        assertArrayEquals(new boolean[] {true, true}, Host.frame(viewed, buffer));
        List<String> draws = buffer.draws();
        // The arm comes first and the stick last; the middle draw is not checked.
        assertEquals(3, draws.size(), draws.toString());
        assertTrue(draws.get(0).startsWith("right_arm with minecraft:textures/entity/player/wide/alex.png"));
        assertTrue(draws.get(2).startsWith("item minecraft:stick first person right hand"));
    }

    @Test
    void aPlayerTheCameraDoesNotFollowIsLeftToTheGame() {
        host.client.cameraEntity = host.client.field_1724;
        assertArrayEquals(new boolean[] {false, false}, Host.frame(viewed, buffer));
        assertArrayEquals(new boolean[] {false, false}, Host.frame(host.client.field_1724, buffer));
        assertEquals(List.of(), buffer.draws());
    }

    @Test
    void aBlacklistedItemsHandIsLeftToTheGame() {
        // The config object is changed in place, and the next frame reads the new blacklist entry.
        PunchyConfig.get().handBlacklist.add("minecraft:stick");
        assertArrayEquals(new boolean[] {false, false}, Host.frame(viewed, buffer));
        assertEquals(List.of(), buffer.draws());
    }

    @Test
    void theClockCountsTheTicksBetweenFrames() {
        ViewedClock clock = new ViewedClock();
        class_742 other = new class_742(Host.skin("steve"));
        class_4587 frame = new class_4587();
        // The first frame for viewed gives -1, tick 10 again gives -2, and tick 12 gives 2. For
        // the other player, tick 12, a step back to 11, a jump of 89 to 100, and tick 101 after a
        // 4.6 second gap each give -1.
        assertEquals(-1, clock.frame(viewed, 10, frame, 0));
        assertEquals(-2, clock.frame(viewed, 10, frame, 0));
        assertEquals(2, clock.frame(viewed, 12, new class_4587(), 100_000_000));
        assertEquals(-1, clock.frame(other, 12, new class_4587(), 200_000_000));
        assertEquals(-1, clock.frame(other, 11, new class_4587(), 300_000_000));
        assertEquals(-1, clock.frame(other, 100, new class_4587(), 400_000_000));
        assertEquals(-1, clock.frame(other, 101, new class_4587(), 5_000_000_000L));
    }
}
