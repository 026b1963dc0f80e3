package com.alvotia.internal;

public final class AttributeEntry implements ValueProvider {
    public final String name;
    public final StringPair pair;

    public AttributeEntry(String name, StringPair pair) {
        this.name = name;
        this.pair = pair;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload requestPayload) {
        requestPayload.stringPair = this.pair;
    }
}
