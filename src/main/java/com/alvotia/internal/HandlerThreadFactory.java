/*
 * Creates and starts background handler threads, each with a numbered name and the caller's
 * uncaught exception handler.
 */
package com.alvotia.internal;

import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HandlerThreadFactory {

    /**
     * This counter is shared by every call, so getAndIncrement gives each thread a distinct suffix
     * starting at 1, e.g. ibgnd-1, then ibgnd-2.
     */
    public static final AtomicInteger threadCounter = new AtomicInteger(1);

    public static HandlerThread createThread(Thread.UncaughtExceptionHandler exceptionHandler) {
        HandlerThread handlerThread = new HandlerThread("ibgnd-" + threadCounter.getAndIncrement());
        handlerThread.setUncaughtExceptionHandler(exceptionHandler);
        handlerThread.start();
        return handlerThread;
    }
}
