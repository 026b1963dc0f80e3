package com.alvotia.internal;

public final class OptionalFieldBinding implements ValueProvider {
    public final String key;
    public final KeyIndexPair value;

    @Override
    public final void applyTo(RequestPayload builder) {
        builder.keyIndexPair = this.value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    public OptionalFieldBinding(String key, KeyIndexPair value) {
        this.key = key;
        this.value = value;
    }
}
