package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.json.JSONObject;

public final class ConfigurationInfoCollector implements Collector {
    public final JsonStringLists configStore;
    public final Lazy lazyName;
    public static final String enabledFlagKey = ((String) ConfigRegistry.secondaryDrmEnabledKey.getValue());

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction callbackDispatcher, DeferredResultHandler onError) {
        Object result;
        String unsupportedProperties;
        try {
            Result.Companion companion = Result.Companion;
            if (((JSONObject) this.configStore.current.get()).optBoolean(enabledFlagKey, true)) {
                unsupportedProperties = DrmPropertyReader.readDrmProperty(SecondaryDrmProperty.INSTANCE);
            } else {
                unsupportedProperties = null;
            }
            result = new NameValueMutator((String) ConfigRegistry.drmCollectorName.getValue(), new StringPair2(DrmPropertyReader.readDrmProperty(DeviceUniqueIdReader.INSTANCE), unsupportedProperties));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, onError);
        Unit unit = Unit.INSTANCE;
    }

    public ConfigurationInfoCollector(DrmPropertyReader drmPropertyReader, JsonStringLists configStore) {
        this.configStore = configStore;
        this.lazyName = LazyKt.lazy(ConfigurationInfoNameSupplier.INSTANCE);
    }
}
