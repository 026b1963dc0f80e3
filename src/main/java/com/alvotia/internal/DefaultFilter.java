package com.alvotia.internal;

public final class DefaultFilter extends LazyHolderBase {
    public static final DefaultFilter INSTANCE = new DefaultFilter();
}
