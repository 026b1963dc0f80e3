/*
 * Collector that keeps one string both in memory and in SdkGlobals.secondary, under this task's
 * name. The constructor seeds the in-memory copy from the persisted store. Update writes both
 * copies, and collect delivers the current one. Both update and collect hand their work to the
 * HandlerDispatcher as posts instead of doing it in the calling method.
 */
package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class CachedValueTask implements Collector {
    public final Lazy nameLazy = LazyKt.lazy(StringLookupSupplier.INSTANCE);
    public final HandlerDispatcher source;
    public final AtomicReference cache;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public CachedValueTask(HandlerDispatcher handler) {
        this.source = handler;
        // Building this task touches SdkGlobals, so the app context must already be set.
        this.cache = new AtomicReference(SdkGlobals.secondary.get((String) nameLazy.getValue()));
    }

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction dispatcher, DeferredResultHandler callback) {
        source.post(() -> deliverCached(this, callback));
    }

    public static final void deliverCached(CachedValueTask task, DeferredResultHandler function) {
        String cached = (String) task.cache.get();
        Result.Companion c = Result.Companion;
        String name = (String) task.nameLazy.getValue();
        String val = (String) task.cache.get();
        CachedValueAction action = new CachedValueAction(cached);
        // The step carries the cached string both as its value and inside CachedValueAction, which
        // ResultForwarder wraps.
        function.dispatch(new LambdaStep(name, val, new ResultForwarder(action)));
    }

    public final void update(String value) {
        source.post(() -> storeValue(this, value));
    }

    public static final void storeValue(CachedValueTask task, String value) {
        task.cache.set(value);
        SdkGlobals.secondary.put((String) task.nameLazy.getValue(), value);
    }
}
