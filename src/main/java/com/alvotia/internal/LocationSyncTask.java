package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class LocationSyncTask implements Collector {
    public final ConfigConstants config;
    public final StorageAccess storage;
    public final Lazy lazyKey = LazyKt.lazy(StringResourceSupplierA.INSTANCE);
    public Set selectedSet;

    public LocationSyncTask(ConfigConstants config, StorageAccess storage) {
        this.config = config;
        this.storage = storage;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) lazyKey.getValue();
    }

    @Override
    public final void collect(final ResultDispatchAction collector, final DeferredResultHandler callback) {
        Object outcome;
        try {
            Set S =
                    CollectionsKt.toMutableSet(
                            (Collection) config.config.readStringList(
                                    ConfigConstants.quaternaryKeyName,
                                    ConfigConstants.tripleNameList));
            if (((JSONObject) config.config.core.get()).optBoolean(ConfigConstants.denaryKeyName, false)) {
                S.addAll(ConfigConstants.tripleNameList);
            }
            selectedSet = StringSetNormalizer.toLowerCaseSet(CollectionsKt.toMutableSet((Collection) S));
            final ArrayList result =
                    storage.readRecords(
                            (String) LazyRegistry.queryKey.getValue(),
                            selectedSet != null ? selectedSet : null);

            final String name = this.getName();
            outcome =
                    
                            new LambdaStep(
                                    name,
                                    result,
                                    new Function1Wrapper(new ListHolder(result)));
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        ResultCallbacks.deliver(outcome, callback);
    }
}
