package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyInitBase {
    static {
        // The lazy holder is created but never kept.
        LazyKt.lazy(
                DefaultCollectorList2.INSTANCE);
    }
}
