package com.alvotia.internal;

public final class SuspensionState extends ProtocolKind {
    public static final SuspensionState INSTANCE = new SuspensionState();

    public SuspensionState() {
        super("WaitingForDebuggerSuspension");
    }
}
