package com.alvotia.internal;

public final class BooleanPairAttribute implements ValueProvider {
    public final String name;
    public final BooleanPair4 value;

    public BooleanPairAttribute(String name, BooleanPair4 value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.booleanPair4 = this.value;
    }
}
