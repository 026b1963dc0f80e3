package com.alvotia.internal;

public final class RecordValueProvider implements ValueProvider {
    public final String name;
    public final EventRecord4 record;

    public RecordValueProvider(String name, EventRecord4 record) {
        this.name = name;
        this.record = record;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.record = this.record;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
