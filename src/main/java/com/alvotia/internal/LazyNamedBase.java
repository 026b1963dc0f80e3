package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyNamedBase {

    public abstract String getName();

    static {
        LazyKt.lazy(DefaultListSupplier.INSTANCE);
    }
}
