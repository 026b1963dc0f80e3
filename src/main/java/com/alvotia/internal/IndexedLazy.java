package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class IndexedLazy {
    public static final Lazy defaultCollectors = LazyKt.lazy(DefaultCollectorList.INSTANCE);
    public final int index;
    public IndexedLazy(int index) {
        this.index = index;
    }

}
