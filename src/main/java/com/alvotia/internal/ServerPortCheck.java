package com.alvotia.internal;

import java.net.BindException;
import java.net.ServerSocket;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ServerPortCheck implements Collector {
    public final HandlerDispatcher dispatcher;
    public final EmptyHolder22 lock;
    public final Lazy lazyValue;

    public ServerPortCheck(HandlerDispatcher dispatcher, EmptyHolder22 lock) {
        this.dispatcher = dispatcher;
        this.lock = lock;
        this.lazyValue = LazyKt.lazy(VersionStringLambda.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String)this.lazyValue.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void collect(ResultDispatchAction asset, DeferredResultHandler callback) {
        this.dispatcher.post(() -> checkPortAndReport(callback, this));
    }

    public static final void checkPortAndReport(DeferredResultHandler callback, ServerPortCheck task) {
        Object result;
        boolean portFree = false;

        try {
            Result.Companion companion = Result.Companion;

            /*
             * Tries to bind port 27042 while holding the lock. A BindException
             * means the port is already taken by someone else.
             */
            synchronized (task.lock) {
                try {
                    new ServerSocket(27042).close();
                    portFree = true;
                } catch (BindException ignore) {
                }
            }

            String name = (String)task.lazyValue.getValue();
            Boolean value = !portFree;
            result = new LambdaStep(name, value, new Function1Adapter(new SetBooleanFieldAction(!portFree)));
        } catch (Throwable ex) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(ex);
        }

        callback.dispatch(result);
    }
}
