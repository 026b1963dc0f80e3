package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NetworkPermissionCollector implements Collector {
    public final DebugFlags checker;
    public final AppStateReader permissions;
    public final Lazy name$delegate = LazyKt.lazy(NetworkPermissionNameSupplier.INSTANCE);

    public NetworkPermissionCollector(AppStateReader appStateReader, DebugFlags debugFlags) {
        this.permissions = appStateReader;
        this.checker = debugFlags;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        if (!this.checker.isEnabled()) {
            Result.Companion companion = Result.Companion;
            String name = (String) this.name$delegate.getValue();
            deferredResultHandler.dispatch(ResultKt.createFailure(new CollectionDisabledException(name)));
            Unit unit = Unit.INSTANCE;
            return;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String name = (String) this.name$delegate.getValue();
            AppStateReader appStateReader = this.permissions;
            Boolean primaryFlag = appStateReader.readPrimaryFlag();
            Boolean secondaryFlag = appStateReader.readSecondaryFlag();
            FlagPair flagPair = new FlagPair(primaryFlag, secondaryFlag);
            result = new FlagPairSetter(name, flagPair);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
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
