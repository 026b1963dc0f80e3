/*
 * Reads the device's global "always_finish_activities" setting and reports it as one collector
 * result named by a lazily computed name. collect does all of its work inside a try, so it
 * produces either the built result value or a Kotlin failure object holding the throwable. Either
 * one is then passed to ResultCallbacks.deliver with the handler, so errors become values rather
 * than propagating to the caller.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class AlwaysFinishProbe implements Collector {
    public final SettingsStore2 config;
    /**
     * Computed by NameSupplier on the first getName call and reused after that.
     */
    public final Lazy lazyAppName = LazyKt.lazy(NameSupplier.INSTANCE);

    public AlwaysFinishProbe(SettingsStore2 v) {
        this.config = v;
    }

    @Override
    public final String getName() {
        return (String) lazyAppName.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler handler) {
        Object constructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            String globalSetting = this.config.getGlobalSetting("always_finish_activities");
            // The same raw setting string goes into the result and into the nested
            // GlobalSettingAction, so both see the identical value, including null.
            constructor_impl = new LambdaStep(this.getName(), globalSetting, new ActionCallback(new GlobalSettingAction(globalSetting)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Any throwable, including one from reading the setting or building the step, becomes
            // a failure value here instead of escaping collect.
            constructor_impl = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(constructor_impl, handler);
    }
}
