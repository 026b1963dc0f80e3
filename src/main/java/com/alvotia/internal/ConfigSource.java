package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class ConfigSource {
    static {
        LazyKt.lazy(DetectorListSupplier2.INSTANCE);
    }

    public abstract String label();
}
