package com.alvotia.internal;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;

public final class LimitedListCollector implements Collector {
    public static final String limitKey = (String) LazyRegistry.listLimitKey.getValue();
    public final JsonStringLists config;
    public final AppInfoCollector2 appInfoCollector;
    public final Lazy nameLazy;

    @Override // com.alvotia.internal.Collector
    public final void collect(ResultDispatchAction callback, DeferredResultHandler dispatcher) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            int optInt = ((JSONObject) this.config.json.get()).optInt(limitKey, 5);
            Boolean bool = null;
            NameValueField nameValueField;
            if (optInt <= 0) {
                nameValueField = new NameValueField((String) this.nameLazy.getValue(), null);
            } else {
                AppInfoCollector2 appInfoCollector2 = this.appInfoCollector;
                ItemsWithFlag itemsWithFlag = null;
                try {
                    if (appInfoCollector2.cache.needsRefresh()) {
                        appInfoCollector2.cache.update(appInfoCollector2.load());
                    }
                    itemsWithFlag = (ItemsWithFlag) appInfoCollector2.cache.value;
                } catch (Throwable th) {
                }
                List list2;
                if (itemsWithFlag != null) {
                    list2 = itemsWithFlag.items;
                } else {
                    list2 = null;
                }
                List list;
                if (list2 != null) {
                    int coerceAtMost = RangesKt.coerceAtMost(optInt, list2.size());
                    list = list2.subList(0, coerceAtMost);
                } else {
                    list = null;
                }
                String str = (String) this.nameLazy.getValue();
                nameValueField = new NameValueField(str, new ItemsWithFlag(list, itemsWithFlag != null ? itemsWithFlag.flag : bool));
            }
            result = nameValueField;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, dispatcher);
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

    public LimitedListCollector(JsonStringLists jsonStringLists, AppInfoCollector2 appInfoCollector2) {
        this.config = jsonStringLists;
        this.appInfoCollector = appInfoCollector2;
        this.nameLazy = LazyKt.lazy(StringValueSupplierU.instance);
    }
}
