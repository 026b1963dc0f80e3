package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SensorListTask implements Collector {
    public final Lazy lazyValue;
    public final SensorListProvider provider;

    public SensorListTask(SensorListProvider provider) {
        this.provider = provider;
        this.lazyValue = LazyKt.lazy(ConfigNameSupplier.INSTANCE);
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
            String sensorName = (String)LazyRegistry.itemNameLazy.getValue();
            result = new NamedListItem(sensorName, this.provider.getSensors());
        } catch (Throwable ex) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(ex);
        }

        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
