/*
 * Collector that reads the global boot_count setting through a SettingsReader and delivers it as a
 * LambdaStep named after this task.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BootCountTask implements Collector {
    public final Lazy valueLazy = LazyKt.lazy(StringSupplierIO.INSTANCE);
    public final SettingsReader bootStore;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public BootCountTask(SettingsReader reader) {
        this.bootStore = reader;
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
            SettingsReader reader = this.bootStore;
            String raw = null;
            // When isSdkInRange rejects 24, the setting is never read. Raw then stays null, and a
            // step with a null value is still delivered.
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
                raw = reader.getGlobalSetting("boot_count");
            }
            String name = (String) valueLazy.getValue();
            StringFieldSetter3 qp = new StringFieldSetter3(raw);
            // The same raw string goes into the step directly and into StringFieldSetter3, which
            // ResultForwarder wraps.
            outcome = new LambdaStep(name, raw, new ResultForwarder(qp));
        } catch (Throwable ex) {
            Result.Companion c2 = Result.Companion;
            outcome = ResultKt.createFailure(ex);
        }
        ResultCallbacks.deliver(outcome, callback);
        Unit uu = Unit.INSTANCE;
    }
}
