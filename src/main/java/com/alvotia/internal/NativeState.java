package com.alvotia.internal;

public final class NativeState extends ProtocolKind {
    public static final NativeState INSTANCE = new NativeState();

    public NativeState() {
        super("Native");
    }
}
