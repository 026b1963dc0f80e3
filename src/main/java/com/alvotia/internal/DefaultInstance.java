package com.alvotia.internal;

public final class DefaultInstance extends LazyHolderBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public DefaultInstance() {
        super();
    }
}
