package com.alvotia.internal;

public final class NativeForAbortState extends ProtocolKind {
    public static final NativeForAbortState INSTANCE = new NativeForAbortState();

    public NativeForAbortState() {
        super("NativeForAbort");
    }
}
