package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeviceDetailsCollector implements Collector {
    public final ReflectiveConstants config;
    public final Lazy name$delegate = LazyKt.lazy(DeviceDetailsNameSupplier.INSTANCE);

    public DeviceDetailsCollector(ReflectiveConstants reflectiveConstants) {
        this.config = reflectiveConstants;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ReflectiveConstants constants = this.config;
            DeviceDetails deviceDetails = new DeviceDetails(constants.nameA, constants.nameB, constants.nameC, constants.nameD, constants.nameE, constants.nameF, constants.nameG, constants.nameH, constants.nameI, constants.nameJ, constants.nameK);
            result = new DeviceInfoSetter((String) this.name$delegate.getValue(), deviceDetails);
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
