package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdCounter {
    public static final ResourceKeys resourceKeys;
    public static final String counterKey;
    public static final AtomicLong counter;

    static {
        counterKey = (String)LazyRegistry.counterKeyLazy.getValue();
        resourceKeys = new ResourceKeys();
        Long storedCounter = SdkGlobals.primary.getLong(counterKey);
        counter = new AtomicLong((storedCounter != null) ? storedCounter : 0L);
    }
}
