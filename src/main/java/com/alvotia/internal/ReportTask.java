package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class ReportTask implements Collector {

    public final RequestOptions2 options;

    public final Lazy lazyName;

    public ReportTask(RequestOptions2 options) {
        this.options = options;
        this.lazyName = LazyKt.lazy(PlatformSupplier.INSTANCE);
    }

    @Override
    public String getName() { return (String) lazyName.getValue(); }

    @Override
    public boolean isEnabled() { return true; }

    @Override
    public void collect(ResultDispatchAction result, DeferredResultHandler callback) {
        Object res;
        try {
            Result.Companion companion = Result.Companion;
            StorageInfo info = new StorageInfo(options.label, InstallIdStore.getOrCreateId());
            NamedValueApplier wrapped = new NamedValueApplier((String) lazyName.getValue(), info);
            res = wrapped;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            res = ResultKt.createFailure(t);
        }
        callback.dispatch(res);
    }
}
