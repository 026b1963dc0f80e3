/*
 * Sets up shared background threads once, when the class initializes. It creates an io thread, a
 * worker thread and a pool of two more threads, all through HandlerThreadFactory, and wraps each
 * thread's Looper in a Handler. Every thread shares one uncaught-exception handler that forwards
 * errors to an ExceptionReporter. Finally it posts a task that tags the worker thread's network
 * traffic with that thread's id.
 */
package com.alvotia.internal;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ThreadManager {

    public static final AtomicInteger threadCounter;
    public static final ExceptionReporter logger;
    public static final Thread.UncaughtExceptionHandler uncaughtHandler;
    public static final HandlerThread ioThread;
    public static final HandlerThread workerThread;
    public static final ArrayList handlers;
    public static final Handler ioHandler;
    public static final Handler workerHandler;
    public static final ArrayList<Handler> handlerPool;

    static {
        threadCounter = new AtomicInteger(0);
        logger = new ExceptionReporter();
        // The same handler instance goes to every thread created below, so all uncaught errors
        // reach one logger.
        uncaughtHandler = ThreadManager::onUncaughtException;
        ioThread = HandlerThreadFactory.createThread(uncaughtHandler);
        workerThread = HandlerThreadFactory.createThread(uncaughtHandler);
        // until(0, 2) yields indices 0 and 1, so the pool gets exactly two threads; the index
        // values themselves are not used.
        Iterable indices = CollectionsKt.toList(RangesKt.until(0, 2));
        ArrayList<HandlerThread> threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        for (Object index : indices) {
            threads.add(HandlerThreadFactory.createThread(uncaughtHandler));
        }
        handlers = new ArrayList<>();
        // Each Handler is bound to its thread's Looper, so work posted to it runs on that thread.
        ioHandler = new Handler(ioThread.getLooper());
        workerHandler = new Handler(workerThread.getLooper());
        ArrayList<Handler> pool = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
        for (HandlerThread thread : threads) {
            pool.add(new Handler(thread.getLooper()));
        }
        handlerPool = pool;
        // Posted instead of called directly, so the stats tag applies to the worker thread and not
        // to the thread running class initialization.
        workerHandler.post(ThreadManager::tagThreadStats);
    }

    /**
     * Any failure inside the reporter is swallowed, so the uncaught-exception path cannot throw
     * again.
     */
    public static final void onUncaughtException(Thread thread, Throwable error) {
        try {
            logger.onError(error);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Tags network traffic from the current thread with its id cast to int; a failure to set the
     * tag is ignored.
     */
    public static final void tagThreadStats() {
        try {
            TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
        } catch (Throwable ignored) {
        }
    }
}
