package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy lazyLoader = LazyKt.lazy(NativeLibraryLoader.INSTANCE);
}
