package com.alvotia.internal;

public final class WaitingForDebuggerSendState extends ProtocolKind {
    public static final WaitingForDebuggerSendState INSTANCE = new WaitingForDebuggerSendState();

    public WaitingForDebuggerSendState() {
        super("WaitingForDebuggerSend");
    }
}
