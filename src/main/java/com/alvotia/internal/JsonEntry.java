package com.alvotia.internal;

public final class JsonEntry implements ValueProvider {
    public final String name;
    public final EventList events;

    public JsonEntry(String name, EventList events) {
        this.name = name;
        this.events = events;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void applyTo(RequestPayload payload) {
        payload.eventList = this.events;
    }
}
