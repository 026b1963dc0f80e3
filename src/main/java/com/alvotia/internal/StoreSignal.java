package com.alvotia.internal;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StoreSignal implements Collector {
    public final Lazy nameLazy = LazyKt.lazy(GStringSupplier2.INSTANCE);

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler resultHandler) {
        Object dataStoreResult;
        try {
            Result.Companion companion = Result.Companion;

            String name = (String) this.nameLazy.getValue();
            MapHolder resultMap;
            // Takes a snapshot of the stored map and resets the stored copy.
            synchronized (LabelHolder.INSTANCE) {
                FileBackedKeyValueStore store = SdkGlobals.primary;
                String tagName = LabelHolder.name;

                MapHolder existingMap = (MapHolder) store.getJson(JsonLongMapParser.INSTANCE, tagName);
                if (existingMap == null) {
                    existingMap = new MapHolder();
                }
                Map currentSnapshot = existingMap.entries;
                resultMap = new MapHolder(currentSnapshot);
                
                store.putSerialized(tagName, new MapHolder(), MapHolderSerializer.INSTANCE);
            }

            dataStoreResult = new ProvidedMapHolder(name, resultMap);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            dataStoreResult = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(dataStoreResult, resultHandler);
        Unit unit = Unit.INSTANCE;
    }
}
