package com.alvotia.internal;

public final class RunnableStatus extends IndexedLazy {
    public static final RunnableStatus INSTANCE = new RunnableStatus();

    public RunnableStatus() {
        super(6);
    }
}
