package com.alvotia.internal;

public abstract class CollectorException extends Exception {
    public final String debugMessage;

    public CollectorException(String str) {
        super(str);
        this.debugMessage = str;
    }

    @Override
    public final String getMessage() {
        return this.debugMessage;
    }
}
