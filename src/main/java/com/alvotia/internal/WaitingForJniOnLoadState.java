package com.alvotia.internal;

public final class WaitingForJniOnLoadState extends ProtocolKind {
    public static final WaitingForJniOnLoadState INSTANCE = new WaitingForJniOnLoadState();

    public WaitingForJniOnLoadState() {
        super("WaitingForJniOnLoad");
    }
}
