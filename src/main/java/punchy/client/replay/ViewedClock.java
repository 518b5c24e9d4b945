package punchy.client.replay;

import net.minecraft.class_4587;
import net.minecraft.class_742;

/** Counts the game ticks between the frames that draw a followed player's hands. */
final class ViewedClock {
    /** Further ahead than this, the ticks are not replayed. */
    private static final int JUMP = 20;
    /** A longer pause between frames starts over. */
    private static final long PAUSE = 1_000_000_000L;

    private class_742 player;
    private class_4587 poseStack;
    private int age;
    private long nanos;

    /** -2 for a second call in the same frame, -1 when the state must start over, else the ticks
     *  since the last frame. */
    int frame(class_742 player, int age, class_4587 poseStack, long nanos) {
        if (player == this.player && poseStack == this.poseStack) return -2;
        boolean over = player != this.player || age < this.age || age - this.age > JUMP || nanos - this.nanos > PAUSE;
        int ticks = age - this.age;
        this.player = player;
        this.poseStack = poseStack;
        this.age = age;
        this.nanos = nanos;
        return over ? -1 : ticks;
    }
}
