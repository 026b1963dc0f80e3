package com.alvotia.internal;

public abstract class AlvotiaException extends Exception {
    public final Throwable cause;
    public final String message;

    public AlvotiaException(String message, Throwable cause) {
        super(message);
        this.message = message;
        this.cause = cause;
    }

    // Bit 8 of the mask leaves the cause out
    public AlvotiaException(String message, Throwable cause, int defaultsMask) {
        super(message);
        Throwable actualCause = (defaultsMask & 8) != 0 ? null : cause;
        this.message = message;
        this.cause = actualCause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
