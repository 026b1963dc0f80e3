package com.alvotia.internal;

public final class NamedConsumerEntry implements ValueProvider {
    public final String name;
    public final NamedPriority consumer;

    @Override
    public final String getKey() {
        return this.name;
    }

    @Override
    public final void applyTo(RequestPayload requestPayload) {
        requestPayload.namedPriority = this.consumer;
    }

    public NamedConsumerEntry(String str, NamedPriority namedPriority) {
        this.name = str;
        this.consumer = namedPriority;
    }
}
