package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Collector reporting the kernel version from ProcFileReader under a lazily resolved name.
 */
public final class DeviceInfoTask implements Collector {
    public final Lazy name = LazyKt.lazy(StringStSupplier.INSTANCE);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction resultCallback, DeferredResultHandler errorHandler) {
        Object resultObj;
        // Any failure, including reading the kernel version, becomes a failed Result, so collect
        // never throws; the result goes to errorHandler.
        try {
            Result.Companion companion = Result.Companion;
            String kernelVersion = ProcFileReader.readKernelVersion();
            String taskName = (String) this.name.getValue();
            StringFieldAssigner input = new StringFieldAssigner(kernelVersion);
            resultObj = new LambdaStep(taskName, kernelVersion, new ResultForwarder(input));
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            resultObj = ResultKt.createFailure(throwable);
        }
        ResultCallbacks.deliver(resultObj, errorHandler);
        Unit unit = Unit.INSTANCE;
    }

    public DeviceInfoTask(ProcFileReader procFileReader) {
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }
}
