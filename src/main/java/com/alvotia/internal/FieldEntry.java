package com.alvotia.internal;

public final class FieldEntry implements ValueProvider {
    public final String name;
    public final EventRecord5 record;

    public FieldEntry(String name, EventRecord5 record) {
        this.name = name;
        this.record = record;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.eventRecord = record;
    }
}
