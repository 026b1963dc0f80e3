package com.alvotia.internal;

public final class OptionalFieldBinding implements ValueProvider {
    public final String key;
    public final KeyIndexPair value;

    @Override
    public final void apply(RequestPayload builder) {
        builder.keyIndexPair = this.value;
    }

    @Override
    public final String getName() {
        return this.key;
    }

    public OptionalFieldBinding(String key, KeyIndexPair value) {
        this.key = key;
        this.value = value;
    }
}
