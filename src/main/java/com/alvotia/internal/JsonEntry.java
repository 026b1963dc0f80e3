package com.alvotia.internal;

public final class JsonEntry implements ValueProvider {
    public final String name;
    public final BatteryInfo events;

    public JsonEntry(String name, BatteryInfo events) {
        this.name = name;
        this.events = events;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.eventList = this.events;
    }
}
