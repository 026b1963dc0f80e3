package com.alvotia.internal;

public final class ValueField implements ValueProvider {
    public final String name;
    public final EventBatch2 batch;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void apply(RequestPayload payload) {
        payload.eventBatch = batch;
    }

    public ValueField(String str, EventBatch2 eventBatch) {
        this.name = str;
        this.batch = eventBatch;
    }
}
