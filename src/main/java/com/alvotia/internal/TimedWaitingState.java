package com.alvotia.internal;

public final class TimedWaitingState extends ProtocolKind {
    public static final TimedWaitingState INSTANCE = new TimedWaitingState();

    public TimedWaitingState() {
        super("TimedWaiting");
    }
}
