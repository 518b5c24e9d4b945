/*
 * Walks a list of notice cards as a chain of confirmation screens. Each answer, apply or skip,
 * reports the card to the sink and opens the next screen. After the last answer the screen is
 * closed and the sink hears a complete run. A screen removed before it is answered ends the run
 * early with ended(false).
 */
package punchy.client.menu.mc;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_410;

import punchy.client.api.PackNotices;

/** Shows the cards of the pack notices, one screen after another. */
public final class PackNoticeBoot {
    private PackNoticeBoot() {}

    /** Hears the answers, and whether every card was answered. */
    public interface Sink {
        void answered(PackNotices.Card card);

        void ended(boolean complete);
    }

    public static void show(class_310 client, List<PackNotices.Card> cards, Sink sink) {
        show(client, cards, 0, sink);
    }

    private static void show(class_310 client, List<PackNotices.Card> cards, int index, Sink sink) {
        // An index equal to the size means every card was answered, so an empty list ends at once
        // as a complete run.
        if (index == cards.size()) {
            client.method_1507(null);
            sink.ended(true);
            return;
        }
        PackNotices.Card card = cards.get(index);
        // A one-element array lets the callback and this screen's removal hook share a flag. It is
        // set before the next screen opens and removes this one, so that removal is not taken as
        // an early end.
        boolean[] answered = {false};
        client.method_1507(new class_410(apply -> {
            answered[0] = true;
            if (apply) PackNotices.apply(card);
            sink.answered(card);
            show(client, cards, index + 1, sink);
        }, class_2561.method_43470(card.title), class_2561.method_43470(body(card)),
                class_2561.method_43471("punchy.notice.apply"), class_2561.method_43471("punchy.notice.skip")) {
            @Override
            public void method_25432() {
                super.method_25432();
                // closed or replaced before the answer
                if (!answered[0]) sink.ended(false);
            }
        });
    }

    private static String body(PackNotices.Card card) {
        StringBuilder body = new StringBuilder(card.message);
        for (String line : card.lines) body.append('\n').append(line);
        if (card.restart != null) body.append('\n').append(card.restart);
        return body.toString();
    }
}
