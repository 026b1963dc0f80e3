package com.alvotia.internal;

public final class StartingState extends ProtocolKind {
    public static final StartingState INSTANCE = new StartingState();

    public StartingState() {
        super("Starting");
    }
}
