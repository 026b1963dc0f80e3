package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ProviderInfoCollector implements Collector {
    public final Lazy lazyName = LazyKt.lazy(ProviderInfoNameSupplier.INSTANCE);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction callbackDispatcher, DeferredResultHandler onError) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = new RecordValueProvider((String) this.lazyName.getValue(), RequestConfigProvider.getConfig());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, onError);
        Unit unit = Unit.INSTANCE;
    }
}
