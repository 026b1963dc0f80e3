package com.alvotia.internal;

public final class WaitingForGcThreadFlipState extends ProtocolKind {
    public static final WaitingForGcThreadFlipState INSTANCE = new WaitingForGcThreadFlipState();

    public WaitingForGcThreadFlipState() {
        super("WaitingForGcThreadFlip");
    }
}
