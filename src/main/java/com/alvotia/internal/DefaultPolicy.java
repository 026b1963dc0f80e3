package com.alvotia.internal;

public final class DefaultPolicy extends LazyHolderBase2 {
    /**
     * Single shared instance; all behaviour comes from LazyHolderBase2.
     */
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
