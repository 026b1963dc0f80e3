package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class LazyTaskRunner implements Collector {
    public final AdvertisingIdProvider provider;
    public final HandlerDispatcher dispatcher;

    public final Lazy lazyName$delegate;

    public LazyTaskRunner(AdvertisingIdProvider provider,
                          HandlerDispatcher dispatcher) {
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.lazyName$delegate = LazyKt.lazy(XStringSupplier.instance);
    }

    @Override
    public final String getName() {
        return (String) lazyName$delegate.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void collect(final ResultDispatchAction resultDispatchAction,
                              final DeferredResultHandler resultSink) {
        dispatcher.post(() -> collect$lambda$1(resultSink, this));
    }

    public static final void collect$lambda$1(DeferredResultHandler resultSink,
                                              LazyTaskRunner this$0) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            AdvertisingIdState state = new AdvertisingIdState(this$0.provider.getAdvertisingId());
            result = new TypedProvider(this$0.getName(), state);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        resultSink.dispatch(result);
    }
}
