package com.alvotia.internal;

public final class NamedConsumerEntry implements ValueProvider {
    public final String name;
    public final NamedPriority consumer;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload requestPayload) {
        requestPayload.namedPriority = this.consumer;
    }

    public NamedConsumerEntry(String str, NamedPriority namedPriority) {
        this.name = str;
        this.consumer = namedPriority;
    }
}
