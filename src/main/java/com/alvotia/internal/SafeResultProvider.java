/*
 * Collector that is always enabled and whose name comes lazily from ApiKeyValueSupplier. collect
 * reads the current override flag from DebugFlags and wraps it, with the name, in a LambdaStep. It
 * hands that step, or a Result failure if building it threw, to ResultCallbacks for the handler.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SafeResultProvider implements Collector {

    public final Lazy lazyValue = LazyKt.lazy(ApiKeyValueSupplier.INSTANCE);
    public final DebugFlags source;

    public SafeResultProvider(DebugFlags flags) {
        this.source = flags;
    }

    @Override
    public final String getName() {
        return (String) lazyValue.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction action, DeferredResultHandler handler) {
        Object outcome;
        try {
            Result.Companion companion = Result.Companion;
            // The flag is read again on every collect call, so each step carries the value current
            // at that moment.
            Boolean enabled = (Boolean) source.overrideFlag.get();
            String name = (String) lazyValue.getValue();
            BooleanFieldAssigner assigner = new BooleanFieldAssigner(enabled);
            outcome = new LambdaStep(name, enabled, new Function1Adapter(assigner));
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            // A failure becomes a kotlin Result failure, so the handler receives an outcome in
            // both cases instead of the exception propagating.
            outcome = ResultKt.createFailure(throwable);
        }
        ResultCallbacks.deliver(outcome, handler);
        Unit result = Unit.INSTANCE;
    }
}
