package com.alvotia.internal;

public final class PriorityHigh extends IndexedLazy {
    public static final PriorityHigh INSTANCE;

    public PriorityHigh() {
        super(5);
    }

    static {
        INSTANCE = new PriorityHigh();
    }
}
