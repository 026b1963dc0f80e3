package com.alvotia.internal;

import java.util.concurrent.Executor;

public abstract class ExecutorUtils {
    public static final void runNow(Runnable runnable) {
        runnable.run();
    }

    public static final void executeOn(HandlerDispatcher handlerDispatcher, Runnable runnable) {
        if (runnable != null) {
            handlerDispatcher.post(runnable::run);
        }
    }

    public static Executor createExecutor(final HandlerDispatcher handlerDispatcher) {
        return new ExecutorUtilsExecutor(handlerDispatcher, 0);
    }
}
