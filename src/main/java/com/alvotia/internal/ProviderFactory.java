/*
 * Collector that is always enabled. On collect it builds a FieldUpdate from its name and the
 * RequestOptions2 it was given, then hands the outcome to ResultCallbacks.deliver for the
 * listener. The name comes from a lazy built on ProviderNameSupplier and is shared with getName.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ProviderFactory implements Collector {

    public final Lazy lazyName;
    public final RequestOptions2 source;

    public ProviderFactory(RequestOptions2 source) {
        this.source = source;
        this.lazyName = LazyKt.lazy(ProviderNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction request, DeferredResultHandler listener) {
        // Success value or failure, in kotlin.Result's unboxed form
        Object resultObj;
        try {
            // If resolving the name or building the FieldUpdate throws, the failure is wrapped as
            // a result, so the listener gets the error and collect does not throw.
            resultObj = new FieldUpdate((String) lazyName.getValue(), source);
        } catch (Throwable th) {
            resultObj = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(resultObj, listener);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
