package com.alvotia.internal;

public final class KeyedField implements ValueProvider {
    public final String name;
    public final SessionInfo2 sessionInfo;

    @Override
    public void apply(RequestPayload requestPayload) {
        requestPayload.sessionInfo = sessionInfo;
    }

    @Override
    public String getName() {
        return name;
    }

    public KeyedField(String name, SessionInfo2 sessionInfo) {
        this.name = name;
        this.sessionInfo = sessionInfo;
    }
}
