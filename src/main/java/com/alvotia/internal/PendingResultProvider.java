package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PendingResultProvider implements Collector {
    public final Lazy nameLazy = LazyKt.lazy(StringConstantSupplier.INSTANCE);
    public final AtomicReference pendingResult = new AtomicReference<>();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction action, DeferredResultHandler factory) {
        ResultPair3 pair3 = (ResultPair3) this.pendingResult.get();
        if (pair3 != null) {
            Result.Companion companion = Result.Companion;
            factory.dispatch(new NamedProviderSetter((String) this.nameLazy.getValue(), pair3));
            Unit unit = Unit.INSTANCE;
        } else {
            Result.Companion companion2 = Result.Companion;
            factory.dispatch(ResultKt.createFailure(new NoNewDataException((String) this.nameLazy.getValue())));
            Unit unit2 = Unit.INSTANCE;
        }
        this.pendingResult.set(null);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }
}
