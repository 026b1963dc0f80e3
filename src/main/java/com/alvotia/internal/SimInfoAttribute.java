package com.alvotia.internal;

public final class SimInfoAttribute implements ValueProvider {
    public final String name;
    public final SimInfo value;

    public SimInfoAttribute(String name, SimInfo value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.simInfo = this.value;
    }
}
