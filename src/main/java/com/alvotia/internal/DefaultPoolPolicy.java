package com.alvotia.internal;

public final class DefaultPoolPolicy extends IndexedLazy {
    public static final DefaultPoolPolicy INSTANCE;

    static {
        DefaultPoolPolicy policy = new DefaultPoolPolicy();
        INSTANCE = policy;
    }

    public DefaultPoolPolicy() {
        super(4);
    }
}
