/*
 * Collector that wraps the battery status held by a BatteryStatusProvider in an OptionField. It
 * delivers that field, or a failure, through ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BatteryInfoTask implements Collector {
    public final Lazy valueLazy = LazyKt.lazy(BatteryTaskNameSupplier.INSTANCE);
    public final BatteryStatusProvider source;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public BatteryInfoTask(BatteryStatusProvider provider) {
        this.source = provider;
    }

    @Override
    public final String getName() {
        return (String) valueLazy.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction dispatcher, DeferredResultHandler callback) {
        Object outcome;
        Result.Companion c = Result.Companion;
        try {
            String label = (String) LazyRegistry.optionFieldLabel.getValue();
            // Reading batteryInfo may trigger its lazy computation on first access. Any exception
            // from it or from the label lookup becomes a failed Result instead of escaping
            // collect.
            ScanSettings info = (ScanSettings) this.source.batteryInfo.getValue();
            outcome = new OptionField(label, info);
        } catch (Throwable ex) {
            Result.Companion c2 = Result.Companion;
            outcome = ResultKt.createFailure(ex);
        }
        // This single deliver call runs on both paths, so the callback gets the OptionField or the
        // failure once per collect.
        ResultCallbacks.deliver(outcome, callback);
        Unit uu = Unit.INSTANCE;
    }
}
