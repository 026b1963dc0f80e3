package com.alvotia.internal;

public final class FieldUpdate implements ValueProvider {
    public final String name;
    public final RequestOptions2 options;

    public FieldUpdate(String value, RequestOptions2 foo) {
        super();
        this.name = value;
        this.options = foo;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.options = this.options;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
