package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SessionInfoCollector implements Collector {
    public final NfcInfoProvider provider;
    public final Lazy nameLazy;

    @Override // com.alvotia.internal.Collector
    public final void collect(ResultDispatchAction callback, DeferredResultHandler dispatcher) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            SimInfo simInfo = new SimInfo(this.provider.isEnabled(), this.provider.getAntennaInfo());
            result = new SimInfoAttribute((String) this.nameLazy.getValue(), simInfo);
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

    public SessionInfoCollector(NfcInfoProvider nfcInfoProvider) {
        this.provider = nfcInfoProvider;
        this.nameLazy = LazyKt.lazy(SecondaryConfigString.INSTANCE);
    }
}
