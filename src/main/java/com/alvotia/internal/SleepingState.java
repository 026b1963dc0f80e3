package com.alvotia.internal;

public final class SleepingState extends ProtocolKind {
    public static final SleepingState INSTANCE = new SleepingState();

    public SleepingState() {
        super("Sleeping");
    }
}
