package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PackageInfoCollector implements Collector {
    public final DisplayInfoProvider provider;
    public final Lazy nameLazy;

    @Override // com.alvotia.internal.Collector
    public final void collect(ResultDispatchAction callback, DeferredResultHandler dispatcher) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String info = this.provider.getProductName();
            String name = (String) this.nameLazy.getValue();
            ExtraFieldSetter extraFieldSetter = new ExtraFieldSetter(info);
            result = new LambdaStep(name, info, new ResultForwarder(extraFieldSetter));
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th2);
        }
        ResultCallbacks.deliver(result, dispatcher);
        Unit unit = Unit.INSTANCE;
    }

    @Override // com.alvotia.internal.Collector
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public final boolean isEnabled() {
        return true;
    }

    public PackageInfoCollector(DisplayInfoProvider displayInfoProvider) {
        this.provider = displayInfoProvider;
        this.nameLazy = LazyKt.lazy(LazyStringSupplierB.INSTANCE);
    }
}
