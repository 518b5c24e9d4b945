package net.minecraft;

/** Stand-in for the game's hand renderer: drawing an item records it. */
public class class_759 {
    public void method_3233(class_1309 entity, class_1799 stack, class_811 context, class_4587 poseStack,
                            class_4597 buffer, int light) {
        if (!stack.method_7960())
            buffer.method_23500(new class_1921(stack.method_7909() + " " + context)).draw("item", poseStack);
    }
}
