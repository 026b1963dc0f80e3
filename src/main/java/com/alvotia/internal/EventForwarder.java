/*
 * Result callback that ignores the JsonStringLists it receives. On each result it publishes a new
 * KeyWrapper around NameStringSingleton.INSTANCE to the EventBus2.
 */
package com.alvotia.internal;

public final class EventForwarder implements ResultCallback3 {
    public final EventBus2 target;

    public EventForwarder(EventBus2 eventBus) {
        this.target = eventBus;
    }

    @Override
    public final void onResult(JsonStringLists result) {
        this.target.publish(new KeyWrapper(NameStringSingleton.INSTANCE));
    }
}
