package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AdvertisingIdCollector implements Collector {
    public final AdvertisingIdProvider provider;
    public final Lazy name;

    public AdvertisingIdCollector(AdvertisingIdProvider provider) {
        this.provider = provider;
        this.name = LazyKt.lazy(AdvertisingIdNameSupplier.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction action, DeferredResultHandler callback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String id = this.provider.getAdvertisingId();
            String string = (String) this.name.getValue();
            result = new LambdaStep(string, id, new ResultForwarder(new SetNameAction2(id)));
        } catch (Throwable ex) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(ex);
        }
        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
