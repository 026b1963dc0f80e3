package com.alvotia.internal;

public final class WaitingForSignalCatcherOutputState extends ProtocolKind {

    public static final WaitingForSignalCatcherOutputState INSTANCE = new WaitingForSignalCatcherOutputState();

    public WaitingForSignalCatcherOutputState() {
        super("WaitingForSignalCatcherOutput");
    }
}
