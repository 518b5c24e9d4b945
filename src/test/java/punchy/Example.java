/*
 * Runs the mod outside the game. A Host starts in the given directory, reloads the pack folders,
 * enters a world and ticks once so any notice opens, and each yes/no screen is answered from
 * standard input. It then prints each pack's label, the loaded rules and the stored notice file,
 * and draws one frame for a followed player holding the given item.
 */
package punchy;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_410;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import punchy.client.animation.io.PunchyAnimationLoader;
import punchy.client.api.PackLabels;
import punchy.client.api.RuleFiles;

/** Usage: Example &lt;game directory&gt; &lt;item id&gt; &lt;pack folder&gt;...; answers the notices
 *  with the lines of standard input, y or n. */
public final class Example {
    public static void main(String[] args) throws Exception {
        Host host = new Host(Path.of(args[0]));
        List<Path> packs = new ArrayList<>();
        // Packs start at index 2; index 1 is the item id used for the frame.
        for (int i = 2; i < args.length; i++) packs.add(Path.of(args[i]));
        host.reload(packs);
        host.enterWorld();
        host.client.tick();
        BufferedReader answers = new BufferedReader(new InputStreamReader(System.in));
        while (host.client.field_1755 instanceof class_410 screen) {
            System.out.println("== " + screen.title.getString() + "\n" + screen.message.getString()
                    + "\n[" + screen.yesButton.getString() + "] [" + screen.noButton.getString() + "]");
            String answer = answers.readLine();
            // At end of input the screen is closed unanswered rather than given a choice.
            if (answer == null) host.client.method_1507(null);
            else screen.callback.accept(answer.trim().equalsIgnoreCase("y"));
        }
        for (Path pack : packs) {
            String id = "file/" + pack.getFileName();
            System.out.println("label of " + id + ": " + PackLabels.labelFor(PunchyAnimationLoader.optionIdFromPackId(id)));
        }
        for (RuleFiles.Rule rule : RuleFiles.rules()) System.out.println("rule from " + rule.source() + ": " + rule.fields());
        Path seen = Path.of(args[0], "config", "punchy", "pack_notices.json");
        System.out.println("pack_notices.json: " + (Files.exists(seen) ? Files.readString(seen) : "(none)"));

        class_742 viewed = new class_742(Host.skin("alex"));
        viewed.method_5673(class_1304.field_6173, new class_1799(new class_1792(args[1])));
        // Only a player the camera follows has its hands taken, as ReplayHandsTest shows.
        host.client.cameraEntity = viewed;
        class_4597.Recorder buffer = new class_4597.Recorder();
        boolean[] taken = Host.frame(viewed, buffer);
        // taken holds one flag per hand by ordinal, and index 0 is read as the main hand.
        System.out.println("main hand taken: " + taken[0] + ", off hand taken: " + taken[1]);
        buffer.draws().forEach(System.out::println);
    }
}
