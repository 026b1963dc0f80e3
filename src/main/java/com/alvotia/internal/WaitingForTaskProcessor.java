package com.alvotia.internal;

public final class WaitingForTaskProcessor extends ProtocolKind {
    public static final WaitingForTaskProcessor INSTANCE = new WaitingForTaskProcessor();

    public WaitingForTaskProcessor() {
        super("WaitingForTaskProcessor");
    }
}
