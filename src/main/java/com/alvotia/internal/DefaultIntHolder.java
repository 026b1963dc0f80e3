package com.alvotia.internal;

public final class DefaultIntHolder extends IndexedConstants {
    public static final DefaultIntHolder INSTANCE = new DefaultIntHolder();

    public DefaultIntHolder() {
        super(0);
    }
}
