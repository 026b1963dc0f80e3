package com.alvotia.internal;

public final class SecondaryQueue extends ByteCodeHolder {
    public static final SecondaryQueue INSTANCE = new SecondaryQueue();

    public SecondaryQueue() {
        super(2);
    }
}
