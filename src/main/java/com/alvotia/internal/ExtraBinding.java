package com.alvotia.internal;

public final class ExtraBinding implements ValueProvider {

    public final String name;
    public final RangeBounds binding;

    public ExtraBinding(String name, RangeBounds binding) {
        this.name = name;
        this.binding = binding;
    }

    @Override
    public final void applyTo(RequestPayload payload) {
        payload.range = binding;
    }

    @Override
    public final String getName() {
        return name;
    }
}
