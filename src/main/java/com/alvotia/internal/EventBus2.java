package com.alvotia.internal;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class EventBus2 {
    public final HandlerDispatcher lambdaFactory;
    public final LinkedHashMap stickyEvents;
    public final LinkedHashMap subscribers;

    public EventBus2(HandlerDispatcher executor) {
        this.lambdaFactory = executor;
        this.subscribers = new LinkedHashMap();
        this.stickyEvents = new LinkedHashMap();
    }

    public static final void invokeHandler(ProviderEntry providerEntry, Marker5 marker5) {
        ((Function1) providerEntry.function).invoke(marker5);
    }

    public static void postHandler(ProviderEntry providerEntry, Marker5 marker5) {
        providerEntry.factory.post(() -> invokeHandler(providerEntry, marker5));
    }

    public final void unregister(Class cls, ProviderEntry providerEntry) {
        this.lambdaFactory.post(new EventBus2SubscriptionTask(this, cls, providerEntry, 1));
    }

    public final void publish(Marker5 marker5) {
        // Case 12 of a lambda holder declared nowhere ran dispatchEvent; publish is the only way into the sticky store
        // that addSubscriber replays, so the event is kept as sticky.
        this.lambdaFactory.post(() -> dispatchEvent(marker5, true, this));
    }

    public static final void removeSubscriber(EventBus2 bus, Class cls, ProviderEntry providerEntry) {
        Set set = (Set) bus.subscribers.get(cls);
        if (set != null) {
            set.remove(providerEntry);
        }
        if (set != null && set.isEmpty()) {
            bus.subscribers.remove(cls);
        }
    }

    public static final void dispatchEvent(Marker5 marker5, boolean sticky, EventBus2 bus) {
        Class cls = marker5.getClass();
        if (sticky) {
            bus.stickyEvents.put(cls, marker5);
        }
        Iterable handlers = (Set) bus.subscribers.get(cls);
        if (handlers != null) {
            for (ProviderEntry providerEntry : (Iterable<ProviderEntry>) handlers) {
                postHandler(providerEntry, marker5);
            }
        }
    }

    public final void register(Class cls, ProviderEntry providerEntry) {
        this.lambdaFactory.post(new EventBus2SubscriptionTask(this, cls, providerEntry, 0));
    }

    public static final void addSubscriber(EventBus2 bus, Class cls, ProviderEntry providerEntry) {
        Set set = (Set) bus.subscribers.get(cls);
        if (set == null) {
            set = new LinkedHashSet<>();
            bus.subscribers.put(cls, set);
        }
        set.add(providerEntry);
        // A new subscriber immediately receives the last sticky event of its type.
        Object stored = bus.stickyEvents.get(cls);
        Marker5 marker5;
        if (stored instanceof Marker5) {
            marker5 = (Marker5) stored;
        } else {
            marker5 = null;
        }
        if (marker5 != null) {
            postHandler(providerEntry, marker5);
        }
    }
}
