package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class ServiceInfoCollector implements Collector {
    public final Lazy nameLazy;
    public final SystemInfoReader reader;

    public ServiceInfoCollector(SystemInfoReader reader) {
        this.reader = reader;
        this.nameLazy = LazyKt.lazy(ResolvedStringSupplierOne.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object obj;
        Result.Companion companion = Result.Companion;
        try {
            obj = new JsonSourceAttribute((String) this.nameLazy.getValue(), (JsonSource) this.reader.lazyInfo.getValue());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(obj, deferredResultHandler);
    }
}
