package punchy.client.render;

import org.joml.Vector3f;

/** Where a held item sits in the right hand: a pivot and a translation in blocks, a rotation in
 *  degrees (about x only, so the left hand mirrors the right) and a scale. */
public final class ToolTuning {
    private ToolTuning() {}

    public record Profile(Vector3f pivot, Vector3f rotation, float scale, Vector3f translation) {}

    public static final Profile ITEM = new Profile(new Vector3f(0, 0.125f, 0), new Vector3f(-10, 0, 0), 1, new Vector3f(0, 0, -0.0625f));
    public static final Profile BLOCK = new Profile(new Vector3f(0, 0.125f, 0), new Vector3f(0, 0, 0), 0.75f, new Vector3f(0, 0.0625f, -0.0625f));
    public static final Profile SPEAR = new Profile(new Vector3f(0, 0.25f, 0), new Vector3f(-90, 0, 0), 1, new Vector3f(0, 0.125f, 0));

    /** The profile of a stack: spears, blocks, and everything else. */
    public static Profile of(boolean block, boolean spear) {
        return spear ? SPEAR : block ? BLOCK : ITEM;
    }
}
