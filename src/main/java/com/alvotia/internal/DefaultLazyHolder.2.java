package com.alvotia.internal;

public final class DefaultLazyHolder extends LazyHolderBase {
    public static final DefaultLazyHolder INSTANCE = new DefaultLazyHolder();
}
