package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ServiceStatusCheck implements Collector {
    public final Lazy lazyValue;
    public final ConnectivityMonitor monitor;
    public final HandlerDispatcher dispatcher;

    public ServiceStatusCheck(ConnectivityMonitor monitor, HandlerDispatcher dispatcher) {
        this.monitor = monitor;
        this.dispatcher = dispatcher;
        this.lazyValue = LazyKt.lazy(TokenSupplier.INSTANCE);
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
        this.dispatcher.post(() -> buildResult(callback, this));
    }

    public static final void buildResult(DeferredResultHandler callback, ServiceStatusCheck task) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ConfigSnapshot snapshot = task.monitor.getLinkInfo();
            String name = (String)task.lazyValue.getValue();
            result = new FieldSetter(name, snapshot);
        } catch (Throwable ex) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(ex);
        }

        callback.dispatch(result);
    }
}
