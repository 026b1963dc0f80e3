package com.alvotia.internal;

public final class NoopRecord extends LazyInitBase {
    public static final NoopRecord INSTANCE;

    static {
        INSTANCE = new NoopRecord();
    }
}
