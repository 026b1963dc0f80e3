package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SessionResultTask implements Collector {

    public final Lazy nameLazy = LazyKt.lazy(SessionResultNameSupplier.INSTANCE);

    public final AtomicReference<RequestData> resultRef = new AtomicReference<>();

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return true;
    }

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction tjg, DeferredResultHandler callback) {
        RequestData requestData = this.resultRef.get();
        if (requestData != null) {
            Result.Companion companion = Result.Companion;
            callback.dispatch(new NameValueEntry((String) this.nameLazy.getValue(), requestData));
            Unit unit = Unit.INSTANCE;
        } else {
            Result.Companion companion2 = Result.Companion;
            callback.dispatch(ResultKt.createFailure(new NoNewDataException((String) this.nameLazy.getValue())));
            Unit unit2 = Unit.INSTANCE;
        }
        // The stored result is handed out only once
        this.resultRef.set(null);
    }
}
