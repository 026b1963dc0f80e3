package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LazyWindowInfoProvider implements Collector {
    public final DisplayInfoProvider displayInfo;
    public final Lazy valueLazy;

    public LazyWindowInfoProvider(DisplayInfoProvider displayInfoProvider) {
        this.displayInfo = displayInfoProvider;
        this.valueLazy = LazyKt.lazy(StringResourceSupplier.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction action, DeferredResultHandler factory) {
        Object constructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            String displayName = this.displayInfo.getDisplayName();
            String str = (String) this.valueLazy.getValue();
            constructor_impl = new LambdaStep(str, displayName, new ResultForwarder(new DisplayNameSetter(displayName)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            constructor_impl = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(constructor_impl, factory);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return (String) this.valueLazy.getValue();
    }
}
