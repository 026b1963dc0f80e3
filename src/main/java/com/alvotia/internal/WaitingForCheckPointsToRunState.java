package com.alvotia.internal;

public final class WaitingForCheckPointsToRunState extends ProtocolKind {
    public static final WaitingForCheckPointsToRunState INSTANCE = new WaitingForCheckPointsToRunState();

    public WaitingForCheckPointsToRunState() {
        super("WaitingForCheckPointsToRun");
    }
}
