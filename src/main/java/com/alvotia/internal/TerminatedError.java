package com.alvotia.internal;

public final class TerminatedError extends ProtocolKind {
    public static final TerminatedError INSTANCE;

    static {
        INSTANCE = new TerminatedError();
    }

    public TerminatedError() {
        super("Terminated");
    }
}
