package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LazyBuildInfoProvider implements Collector {
    public final PackageInspector dataSource;
    public final Lazy valueLazy;

    public LazyBuildInfoProvider(PackageInspector packageInspector) {
        this.dataSource = packageInspector;
        this.valueLazy = LazyKt.lazy(StringSupplier.INSTANCE);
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
            String str = (String) this.valueLazy.getValue();
            PackageInspector packageInspector = this.dataSource;
            KeyedEntryRecord keyedEntryRecord = null;
            synchronized (packageInspector) {
                try {
                    if (packageInspector.installSource == null) {
                        packageInspector.installSource = packageInspector.getInstallSource(packageInspector.getPackageName());
                    }
                    keyedEntryRecord = packageInspector.installSource;
                } catch (Throwable th) {
                    // A failed lookup leaves the install source null.
                }
            }
            constructor_impl = new ValueAssignment(str, keyedEntryRecord);
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            constructor_impl = ResultKt.createFailure(th2);
        }
        ResultCallbacks.deliver(constructor_impl, factory);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return (String) this.valueLazy.getValue();
    }
}
