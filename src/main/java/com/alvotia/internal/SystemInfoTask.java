package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SystemInfoTask implements Collector {

    public final Lazy nameLazy = LazyKt.lazy(NameStringLambda.INSTANCE);

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return true;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction tjg, DeferredResultHandler callback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            TouchEvent deviceInfo = new TouchEvent(DeviceBuildInfo.manufacturer, DeviceBuildInfo.model, DeviceBuildInfo.osName, String.valueOf(DeviceBuildInfo.sdkInt));
            result = new ValueSetterB((String) this.nameLazy.getValue(), deviceInfo);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
