/*
 * Collector, always enabled, that reports the recorded startup uptime. collect reads
 * StartupTimer.startUptime, wraps it with the collector's name and a setter step in a LambdaStep,
 * and hands either that step or the caught failure to the listener through
 * ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TimestampedSource implements Collector {
    /**
     * The name is resolved once and shared by getName and every step that collect builds.
     */
    public final Lazy lazyName = LazyKt.lazy(StringValueSupplierS.INSTANCE);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction collectorConfig, DeferredResultHandler listener) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Long appStart = (Long) StartupTimer.startUptime.get();
            result = new LambdaStep((String) this.lazyName.getValue(), appStart, new Function1Wrapper(new SetLongValueLambda(appStart)));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, listener);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }
}
