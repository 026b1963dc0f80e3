package com.alvotia.internal;

public final class KeyedFieldBinding implements ValueProvider {
    public final String key;
    public final FlagSet config;

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final void apply(RequestPayload builder) {
        builder.flagSet = this.config;
    }

    public KeyedFieldBinding(String key, FlagSet config) {
        this.key = key;
        this.config = config;
    }
}
