package com.alvotia.internal;

public final class ValueSetterD implements ValueProvider {
    public final String name;
    public final PayloadSection valueSource;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void applyTo(RequestPayload payload) {
        payload.payloadSection = this.valueSource;
    }
    public ValueSetterD(String str, PayloadSection provider) {
        this.name = str;
        this.valueSource = provider;
    }
}
