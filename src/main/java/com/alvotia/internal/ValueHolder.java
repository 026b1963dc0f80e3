package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class ValueHolder {
    public static final int ZERO;
    public final int flags;

    static {
        ZERO = 0;
        LazyKt.lazy(DefaultCollectors.INSTANCE);
    }

    public ValueHolder(int value) {
        this.flags = value;
    }
}
