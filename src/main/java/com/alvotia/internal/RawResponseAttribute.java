package com.alvotia.internal;

public final class RawResponseAttribute implements ValueProvider {
    public final String name;
    public final RawResponse value;

    public RawResponseAttribute(String name, RawResponse value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.rawResponse = this.value;
    }
}
