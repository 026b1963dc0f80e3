package com.alvotia.internal;

// The queue mode of a HandlerDispatcher that runs its tasks on ThreadManager's I/O thread (the SDK's file stores).
public final class IoQueueMode extends LazyInitBase {
    public static final IoQueueMode INSTANCE = new IoQueueMode();
}
