package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Fabric API's event: the registered handlers, called through one invoker. */
public class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerOf) {
        invoker = invokerOf.apply(handlers);
    }

    public void register(T handler) { handlers.add(handler); }

    public T invoker() { return invoker; }

    /** The stand-in's own: forgets the handlers, as a new start of the game does. */
    public void clear() { handlers.clear(); }
}
