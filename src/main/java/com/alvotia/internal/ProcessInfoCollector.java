package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ProcessInfoCollector implements Collector {
    public final Lazy lazyName$delegate;

    public final ConnectivityMonitor processSource;

    public ProcessInfoCollector(ConnectivityMonitor connectivityMonitor) {
        this.processSource = connectivityMonitor;
        this.lazyName$delegate = LazyKt.lazy(SdkNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.lazyName$delegate.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(final ResultDispatchAction resultDispatchAction,
                              final DeferredResultHandler resultSink) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = new MetaBinding(this.getName(), this.processSource.currentNetworkType());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, resultSink);
        Unit unit = Unit.INSTANCE;
    }

}
