package com.alvotia.internal;

public final class MethodTracingWaitState extends ProtocolKind {
    public static final MethodTracingWaitState instance = new MethodTracingWaitState();

    public MethodTracingWaitState() {
        super("WaitingForMethodTracingStart");
    }
}
