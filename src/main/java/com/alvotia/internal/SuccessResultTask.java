package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SuccessResultTask implements Collector {
    public final Lazy lazyValue;
    public final SignatureDiffCollector collector;

    public SuccessResultTask(SignatureDiffCollector collector) {
        this.collector = collector;
        this.lazyValue = LazyKt.lazy(SignatureDiffNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String)this.lazyValue.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction asset, DeferredResultHandler callback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = new ListFieldSetter2((String)this.lazyValue.getValue(), this.collector.collectDiffs());
        } catch (Throwable ex) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(ex);
        }

        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
