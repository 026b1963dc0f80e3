package com.alvotia.internal;

public final class DefaultLazyInit extends LazyInitBase {
    public static final DefaultLazyInit INSTANCE = new DefaultLazyInit();
}
