package com.alvotia.internal;

public final class WaitingForDebuggerState extends ProtocolKind {
    public static final WaitingForDebuggerState INSTANCE = new WaitingForDebuggerState();

    public WaitingForDebuggerState() {
        super("WaitingForDebuggerToAttach");
    }
}
