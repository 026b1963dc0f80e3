package com.alvotia.internal;

public final class UnknownState extends ProtocolKind {
    public static final UnknownState INSTANCE = new UnknownState();

    public UnknownState() {
        super("Unknown");
    }
}
