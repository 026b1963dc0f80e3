package com.alvotia.internal;

public final class LockInflationWaitState extends ProtocolKind {
    public static final LockInflationWaitState INSTANCE = new LockInflationWaitState();

    public LockInflationWaitState() {
        super("WaitingForLockInflation");
    }
}
