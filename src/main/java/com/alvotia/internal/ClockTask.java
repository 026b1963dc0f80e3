/*
 * Collector that reports one clock reading: it pairs a lazily computed name with ClockTime's
 * network time in a ClockValue and hands that value to ResultCallbacks.deliver. If anything
 * throws, the handler gets a captured failure instead.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class ClockTask implements Collector {
    public final Lazy nameLazy =
            LazyKt.lazy(ClockNameSupplier.INSTANCE);

    public ClockTask(ClockTime clockSource) {
    }

    @Override
    public final void collect(
            ResultDispatchAction callback, DeferredResultHandler clockStatusInterface) {
        Object collectedData;
        // Any throwable is caught here, including one from the lazy name supplier on its first
        // use, so the handler still receives exactly one outcome.
        try {
            Result.Companion companion = Result.Companion;
            ClockValue clockValue = new ClockValue((String) this.nameLazy.getValue(), ClockTime.getNetworkTimeMillis());
            collectedData = clockValue;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            collectedData = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(collectedData, clockStatusInterface);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
