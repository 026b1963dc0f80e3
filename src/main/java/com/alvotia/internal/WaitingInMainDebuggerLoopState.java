package com.alvotia.internal;

public final class WaitingInMainDebuggerLoopState extends ProtocolKind {
    public static final WaitingInMainDebuggerLoopState INSTANCE = new WaitingInMainDebuggerLoopState();

    public WaitingInMainDebuggerLoopState() {
        super("WaitingInMainDebuggerLoop");
    }
}
