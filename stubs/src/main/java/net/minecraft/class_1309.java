package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the game's living entity: its equipment, main arm and swing. */
public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> slots = new EnumMap<>(class_1304.class);
    public class_1306 mainArm = class_1306.field_6183;
    public boolean field_6252;
    public int field_6279;
    public class_1268 field_6266 = class_1268.field_5808;

    public class_1799 method_6118(class_1304 slot) { return slots.getOrDefault(slot, class_1799.field_8037); }

    /**
     * Only stores the stack in this stub, while the game's player also runs its equip handling.
     */
    public void method_5673(class_1304 slot, class_1799 stack) { slots.put(slot, stack); }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1306 method_6068() { return mainArm; }
}
