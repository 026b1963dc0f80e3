package com.alvotia.internal;

public final class NamedWriterEntry implements ValueProvider {
    public final String name;
    public final LongPair writer;

    @Override
    public final void apply(RequestPayload requestPayload) {
        requestPayload.longPair = this.writer;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public NamedWriterEntry(String str, LongPair longPair) {
        this.name = str;
        this.writer = longPair;
    }
}
