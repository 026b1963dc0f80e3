package com.alvotia.internal;

public final class GcWaitingState2 extends ProtocolKind {
    public static final GcWaitingState2 INSTANCE;

    public GcWaitingState2() {
        super("WaitingPerformingGc");
    }

    static {
        GcWaitingState2 state = new GcWaitingState2();
        INSTANCE = state;
    }
}
