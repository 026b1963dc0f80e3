package com.alvotia.internal;

public interface ValueProvider {
    String getName();

    void apply(RequestPayload payload);
}
