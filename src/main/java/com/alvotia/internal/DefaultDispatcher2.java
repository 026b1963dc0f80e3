package com.alvotia.internal;

public final class DefaultDispatcher2 extends LazyConstants {
    public static final DefaultDispatcher2 instance;

    static {
        DefaultDispatcher2 dispatcher = new DefaultDispatcher2();
        instance = dispatcher;
    }
}
