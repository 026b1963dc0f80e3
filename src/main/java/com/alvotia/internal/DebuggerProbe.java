/*
 * Checks whether a debugger is attached right now and whether the DebugChecker config reports the
 * app as debuggable. It packs both flags with the probe's name into a SettingsApplier and passes
 * that to ResultCallbacks.deliver with the handler, or passes a failure Result if building it
 * throws.
 */
package com.alvotia.internal;

import android.os.Debug;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DebuggerProbe implements Collector {
    public final DebugChecker config;
    /**
     * Resolved from DebuggerNameSupplier on first access and then reused by both getName and
     * collect.
     */
    public final Lazy tagLazy;

    @Override // com.alvotia.internal.Collector
    public final boolean isEnabled() {
        // Returns true unconditionally, so a caller that filters on isEnabled never skips this
        // probe.
        return true;
    }

    @Override // com.alvotia.internal.Collector
    public final String getName() {
        return (String) this.tagLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public final void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object createFailure;
        try {
            Result.Companion companion = Result.Companion;
            // Debug.isDebuggerConnected is read on every call, so each collect reflects the state
            // at that moment rather than a cached value.
            createFailure = new SettingsApplier((String) this.tagLazy.getValue(), new BooleanPair2(Debug.isDebuggerConnected(), this.config.isDebuggable()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Any Throwable here, including one from config.isDebuggable or the lazy name, is
            // turned into a failure Result and handed on instead of reaching the caller.
            createFailure = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(createFailure, deferredResultHandler);
        Unit unit = Unit.INSTANCE;
    }

    public DebuggerProbe(DebugChecker config) {
        this.config = config;
        this.tagLazy = LazyKt.lazy(DebuggerNameSupplier.INSTANCE);
    }
}
