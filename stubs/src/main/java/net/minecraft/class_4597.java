package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's buffer source. Nothing reaches a screen here: Recorder keeps one line
 *  per draw, saying what was drawn, with which texture or item, and where the pose put it. */
public interface class_4597 {
    class_4588 method_23500(class_1921 type);

    record Recorder(List<String> draws) implements class_4597 {
        public Recorder() {
            this(new ArrayList<>());
        }

        @Override public class_4588 method_23500(class_1921 type) { return new class_4588(draws, type); }
    }
}
