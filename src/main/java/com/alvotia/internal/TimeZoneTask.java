/*
 * Collector that takes one snapshot of several time sources in a TimestampedRecord2: elapsed time
 * since boot, wall-clock milliseconds, ClockTime's network time and the default time zone ID. It
 * wraps the snapshot in a UsfField under a lazily computed name and delivers it through
 * ResultCallbacks.deliver. If anything throws, a captured failure is delivered instead.
 */
package com.alvotia.internal;

import android.os.SystemClock;

import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class TimeZoneTask implements Collector {
    public final Lazy nameLazy =
            LazyKt.lazy(FirstStringSupplier.INSTANCE);

    public TimeZoneTask(ClockTime clock) {
    }

    @Override
    public final void collect(
            ResultDispatchAction action, DeferredResultHandler handler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // elapsedRealtime counts from boot, including sleep, and does not change when the wall
            // clock is set, whereas currentTimeMillis follows the settable system clock.
            TimestampedRecord2 data = new TimestampedRecord2(
                    android.os.SystemClock.elapsedRealtime(),
                    System.currentTimeMillis(),
                    ClockTime.getNetworkTimeMillis(),
                    TimeZone.getDefault().getID());
            UsfField attr = new UsfField((String) this.nameLazy.getValue(), data);
            result = attr;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, handler);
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
