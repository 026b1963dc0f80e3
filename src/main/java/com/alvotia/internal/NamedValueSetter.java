package com.alvotia.internal;

public final class NamedValueSetter implements ValueProvider {

    public final String name;
    public final BooleanPair3 valueSource;

    public NamedValueSetter(final String name, final BooleanPair3 valueSource) {
        this.name = name;
        this.valueSource = valueSource;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.booleanPair3 = valueSource;
    }
}
