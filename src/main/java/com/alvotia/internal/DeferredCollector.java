package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class DeferredCollector implements Collector {
    public final AppScanner scanner;
    public final HandlerDispatcher dispatcher;
    public final Lazy nameLazy;

    public DeferredCollector(AppScanner scanner, HandlerDispatcher dispatcher) {
        this.scanner = scanner;
        this.dispatcher = dispatcher;
        this.nameLazy = LazyKt.lazy(SecondaryStringSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void collect(ResultDispatchAction dispatchAction, final DeferredResultHandler resultHandler) {
        this.dispatcher.post(() -> scanAndReport(resultHandler, this));
    }

    public static final void scanAndReport(DeferredResultHandler function1, DeferredCollector collector) {
        Object result;

        try {
            Result.Companion companion = Result.Companion;
            String key = (String) collector.nameLazy.getValue();
            
            result = new JsonEntry(key, collector.scanner.findApps());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        function1.dispatch(result);
    }
}
