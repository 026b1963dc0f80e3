package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class IndexedItem {
    public final int index;

    static {
        LazyKt.lazy(IndexedItemSupplier.INSTANCE);
    }

    public IndexedItem(int i) {
        this.index = i;
    }
}
