package com.alvotia.internal;

public final class WaitingInMainSignalCatcherLoopState extends ProtocolKind {
    public static final WaitingInMainSignalCatcherLoopState INSTANCE = new WaitingInMainSignalCatcherLoopState();

    public WaitingInMainSignalCatcherLoopState() {
        super("WaitingInMainSignalCatcherLoop");
    }
}
