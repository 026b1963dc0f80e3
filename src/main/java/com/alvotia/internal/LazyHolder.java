package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Lazy headerNamesLazy = LazyKt.lazy(HeaderNamesProvider.INSTANCE);
    public static final Lazy lazyLoader = LazyKt.lazy(NativeLibraryLoader.INSTANCE);
}
