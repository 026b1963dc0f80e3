package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LogCollector implements Collector {
    public final ProcessInfo processInfo;
    public final Lazy nameLazy;

    @Override // com.alvotia.internal.Collector
    public final void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            this.processInfo.getClass();
            String processName = ProcessInfo.getProcessName();
            String name = (String) this.nameLazy.getValue();
            ProcessNameEntry processNameEntry = new ProcessNameEntry(processName);
            result = new LambdaStep(name, processName, new ResultForwarder(processNameEntry));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, deferredResultHandler);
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

    public LogCollector(ProcessInfo processInfo) {
        this.processInfo = processInfo;
        this.nameLazy = LazyKt.lazy(EndpointSupplier.INSTANCE);
    }
}
