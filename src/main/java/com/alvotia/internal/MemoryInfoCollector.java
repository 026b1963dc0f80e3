package com.alvotia.internal;

import android.app.ActivityManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MemoryInfoCollector implements Collector {
    public final ProcessExitCollector context;
    public final Lazy lazyName;

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public MemoryInfoCollector(ProcessExitCollector context) {
        this.context = context;
        this.lazyName = LazyKt.lazy(MemoryInfoNameSupplier.INSTANCE);
    }

    @Override
    public final void collect(ResultDispatchAction callbackDispatcher, DeferredResultHandler onError) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String name = (String) this.lazyName.getValue();
            ProcessExitCollector source = this.context;
            LongRange snapshot = null;
            try {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                source.activityManager.getMemoryInfo(info);
                snapshot = MemoryInfoMapper.fromMemoryInfo(info);
            } catch (Throwable ignored) {
            }
            result = new ExtraBinding(name, snapshot);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, onError);
        Unit unit = Unit.INSTANCE;
    }
}
