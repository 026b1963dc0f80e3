package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class SdkInfo {
    static {
        LazyKt.lazy(CollectorListSupplier.INSTANCE);
    }

    public abstract String getCode();
}
