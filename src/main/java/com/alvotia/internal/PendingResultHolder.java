/*
 * Holds at most one pending key and data pair in an atomic slot. collect reads the slot and
 * dispatches either the pair, wrapped as ProvidedKeyData under this collector's name, or a
 * NoNewDataException failure when the slot is empty. It then clears the slot, so a stored pair is
 * reported only once and the next collect fails until a new pair is set.
 */
package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class PendingResultHolder implements Collector {
    /**
     * Built by ConfigTagSupplier on first use; it serves as both the collector name and the name
     * carried in results.
     */
    public final Lazy lazyDefault = LazyKt.lazy(ConfigTagSupplier.INSTANCE);
    public final AtomicReference pending = new AtomicReference();

    @Override
    public final String getName() {
        return (String) lazyDefault.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler handler) {
        KeyDataPair pair = (KeyDataPair) pending.get();
        if (pair != null) {
            Result.Companion companion = Result.Companion;
            handler.dispatch(new ProvidedKeyData(getName(), pair));
        } else {
            Result.Companion companion2 = Result.Companion;
            handler.dispatch(ResultKt.createFailure(new NoNewDataException(getName())));
        }
        // The slot is cleared after either outcome, including when it was already empty.
        pending.set(null);
    }
}
