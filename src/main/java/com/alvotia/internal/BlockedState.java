package com.alvotia.internal;

public final class BlockedState extends ProtocolKind {
    public static final BlockedState INSTANCE = new BlockedState();

    public BlockedState() {
        super("Blocked");
    }
}
