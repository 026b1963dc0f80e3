package com.alvotia.internal;

public final class NamedValueSetter implements ValueProvider {

    public final String name;
    public final BooleanPair3 valueSource;

    public NamedValueSetter(final String name, final BooleanPair3 valueSource) {
        this.name = name;
        this.valueSource = valueSource;
    }

    @Override
    public final String getKey() {
        return this.name;
    }

    @Override
    public final void applyTo(RequestPayload payload) {
        payload.booleanPair = valueSource;
    }
}
