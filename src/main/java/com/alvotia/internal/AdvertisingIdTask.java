/*
 * Collector that obtains a value from an AdvertisingIdProvider and passes it to the caller's
 * DeferredResultHandler.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AdvertisingIdTask implements Collector {
    /**
     * The name is computed once, on the first getName call, and reused after that.
     */
    public final Lazy valueLazy = LazyKt.lazy(ResourceStringSupplierB.INSTANCE);
    public final AdvertisingIdProvider source;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public AdvertisingIdTask(AdvertisingIdProvider provider) {
        this.source = provider;
    }

    @Override
    public final String getName() {
        return (String) valueLazy.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction dispatcher, DeferredResultHandler callback) {
        Object outcome;
        try {
            // The provider reports through ResultDeliverer2, which holds both the callback and
            // this task. Only a throw from request itself is caught below and dispatched as a
            // failed Result.
            this.source.request(new ResultDeliverer2(callback, this));
        } catch (Throwable ex) {
            Result.Companion c2 = Result.Companion;
            outcome = ResultKt.createFailure(ex);
            callback.dispatch(outcome);
            Unit uu = Unit.INSTANCE;
        }
    }
}
