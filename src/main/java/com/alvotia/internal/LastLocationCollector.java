package com.alvotia.internal;

import android.location.Location;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LastLocationCollector implements Collector {
    public final LocationParcelReader provider;
    public final Lazy name$delegate = LazyKt.lazy(LastLocationNameSupplier.INSTANCE);

    public LastLocationCollector(LocationParcelReader locationParcelReader) {
        this.provider = locationParcelReader;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Integer code;
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                Location location = new Location("");
                FiK$$ExternalSyntheticApiModelOutline0.m(location);
                code = LocationParcelReader.readLocationCode(location);
            } else {
                code = null;
            }
            String name = (String) this.name$delegate.getValue();
            DmIntegerSetter setter = new DmIntegerSetter(code);
            result = new LambdaStep(name, code, new PayloadConsumerAdapter(setter));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, deferredResultHandler);
        Unit unit = Unit.INSTANCE;
    }

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) this.name$delegate.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return true;
    }
}
