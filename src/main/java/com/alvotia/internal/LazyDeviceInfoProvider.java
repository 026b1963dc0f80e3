package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LazyDeviceInfoProvider implements Collector {
    public final Lazy valueLazy;
    public final ProcessInfo memoryInfoSource;

    public LazyDeviceInfoProvider(ProcessInfo processInfo) {
        this.memoryInfoSource = processInfo;
        this.valueLazy = LazyKt.lazy(FourthStringSupplier.INSTANCE);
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
            this.memoryInfoSource.getClass();
            Integer processImportance = ProcessInfo.getProcessImportance();
            String str = (String) this.valueLazy.getValue();
            this.memoryInfoSource.getClass();
            Integer processImportance2 = ProcessInfo.getProcessImportance();
            constructor_impl = new LambdaStep(str, processImportance2, new PayloadConsumerAdapter(new ConfigFieldSetter(processImportance)));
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
