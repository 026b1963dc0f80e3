package com.alvotia.internal;

public final class WaitingWeakGcRootReadState extends ProtocolKind {
    public static final WaitingWeakGcRootReadState INSTANCE = new WaitingWeakGcRootReadState();

    public WaitingWeakGcRootReadState() {
        super("WaitingWeakGcRootRead");
    }
}
