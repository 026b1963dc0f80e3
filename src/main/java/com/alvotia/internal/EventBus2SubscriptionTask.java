package com.alvotia.internal;

public final class EventBus2SubscriptionTask implements InterruptibleTask {
    public final int handlerId;
    public final EventBus2 bus;
    public final Class eventType;
    public final ProviderEntry providerEntry;

    public EventBus2SubscriptionTask(EventBus2 bus, Class cls, ProviderEntry providerEntry, int handlerId) {
        this.handlerId = handlerId;
        this.bus = bus;
        this.eventType = cls;
        this.providerEntry = providerEntry;
    }

    @Override
    public final void run() {
        switch (handlerId) {
            case 0:
                EventBus2.addSubscriber(bus, eventType, providerEntry);
                return;
            default:
                EventBus2.removeSubscriber(bus, eventType, providerEntry);
                return;
        }
    }
}
