package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SignedPayloadTask implements Collector {
    public final DisplayInfoProvider provider;
    public final Lazy lazyValue;

    public SignedPayloadTask(DisplayInfoProvider provider) {
        this.provider = provider;
        this.lazyValue = LazyKt.lazy(ManufacturerIdNameSupplier.INSTANCE);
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
            String deviceId = this.provider.getManufacturerId();
            String key = (String)this.lazyValue.getValue();
            result = new LambdaStep(key, deviceId, new ResultForwarder(new StringAssignLambda(deviceId)));
        } catch (Throwable ex) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(ex);
        }

        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
