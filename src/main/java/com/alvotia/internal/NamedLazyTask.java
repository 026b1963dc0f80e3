/*
 * Collector that reports itself as disabled. Its collect hands the work to
 * EventStore.fetchWithFallback, passing a ResultCallback2 that holds both this task and the
 * caller's callback. The callback is therefore reached from that ResultCallback2, not from collect
 * itself.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NamedLazyTask implements Collector {
    public final Lazy nameLazy = LazyKt.lazy(StringSupplierV.INSTANCE);
    public final HandlerDispatcher source;
    public final EventStore sink;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public NamedLazyTask(HandlerDispatcher handler, EventStore eventStore) {
        this.source = handler;
        this.sink = eventStore;
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction dispatcher, DeferredResultHandler callback) {
        sink.fetchWithFallback(new ResultCallback2(this, callback));
    }
}
