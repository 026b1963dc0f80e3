package com.alvotia.internal;

public final class NamedHandlerEntry implements ValueProvider {
    public final String getName;
    public final IntegerSextet handler;

    @Override
    public final String getName() {
        return this.getName;
    }

    @Override
    public final void apply(RequestPayload requestPayload) {
        requestPayload.integerSextet = this.handler;
    }

    public NamedHandlerEntry(String str, IntegerSextet handler) {
        this.getName = str;
        this.handler = handler;
    }
}
