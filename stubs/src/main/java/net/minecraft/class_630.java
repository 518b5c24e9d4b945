package net.minecraft;

import java.util.Map;

import org.joml.Quaternionf;

/** Stand-in for the game's model part: a named part with its pose (pivot in sixteenths, rotations,
 *  scale) and children. Drawing records the part and then its children. */
public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public float field_37938 = 1, field_37939 = 1, field_37940 = 1;
    public boolean field_3665 = true;
    private final String name;
    private final Map<String, class_630> children;

    public class_630(String name, float x, float y, float z, Map<String, class_630> children) {
        this.name = name;
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
        this.children = children;
    }

    /**
     * A missing child gives null here, unlike the game, which throws NoSuchElementException.
     */
    public class_630 method_32086(String child) { return children.get(child); }

    public void method_22703(class_4587 poseStack) {
        poseStack.method_46416(field_3657 / 16, field_3656 / 16, field_3655 / 16);
        poseStack.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        poseStack.method_22905(field_37938, field_37939, field_37940);
    }

    public void method_22698(class_4587 poseStack, class_4588 consumer, int light, int overlay) {
        if (!field_3665) return;
        poseStack.method_22903();
        method_22703(poseStack);
        // Records one line in place of drawing cubes, so light and overlay are ignored.
        consumer.draw(name, poseStack);
        for (class_630 child : children.values()) child.method_22698(poseStack, consumer, light, overlay);
        poseStack.method_22909();
    }

    public static class class_628 {}
}
