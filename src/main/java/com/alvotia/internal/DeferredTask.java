package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class DeferredTask implements Collector {

    public final AdvertisingIdProvider source;

    public final HandlerDispatcher payload;

    public final Lazy nameLazy = LazyKt.lazy(EmptyNameSupplier.INSTANCE);

    public DeferredTask(AdvertisingIdProvider provider, HandlerDispatcher handler) {
        this.source = provider;
        this.payload = handler;
    }

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return false;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction tjg, DeferredResultHandler callback) {
        this.payload.post(() -> collectAsync(callback, this));
    }

    public static final void collectAsync(DeferredResultHandler function1, DeferredTask f) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Boolean isLimitAdTrackingEnabled = f.source.getTrackingStatus();
            String name = (String) f.nameLazy.getValue();
            DmBooleanSetter setter = new DmBooleanSetter(isLimitAdTrackingEnabled);
            result = new LambdaStep(name, isLimitAdTrackingEnabled, new Function1Adapter(setter));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        function1.dispatch(result);
    }
}
