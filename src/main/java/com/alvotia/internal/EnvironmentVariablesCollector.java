package com.alvotia.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class EnvironmentVariablesCollector implements Collector {
    public static final List ALLOWED_KEYS = CollectionsKt.listOf(new String[] {(String) LazyRegistry.allowedEnvKey1.getValue(), (String) LazyRegistry.allowedEnvKey2.getValue(), (String) LazyRegistry.allowedEnvKey3.getValue(), (String) LazyRegistry.allowedEnvKey4.getValue(), (String) LazyRegistry.allowedEnvKey5.getValue(), (String) LazyRegistry.allowedEnvKey6.getValue()});
    // Patterns matched against values; a matching value keeps its entry even when the key is not allowed.
    public static final List BLOCKED_KEYS = CollectionsKt.listOf((String) LazyRegistry.envValuePattern.getValue());
    public final JsonStringLists config;
    public final Lazy name$delegate = LazyKt.lazy(StringKeyProvider.INSTANCE);

    public EnvironmentVariablesCollector(EmptyHolder emptyHolder, JsonStringLists jsonStringLists) {
        this.config = jsonStringLists;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Object environment;
            try {
                environment = System.getenv();
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                environment = ResultKt.createFailure(th);
            }
            LinkedHashMap filtered = null;
            Map map = (Map) ((environment instanceof Result.Failure) ? null : environment);
            Set set = CollectionsKt.toSet(this.config.readStringList((String) LazyRegistry.allowedEnvKeysConfigKey.getValue(), ALLOWED_KEYS));
            Set set2 = CollectionsKt.toSet(this.config.readStringList((String) LazyRegistry.envValuePatternsConfigKey.getValue(), BLOCKED_KEYS));
            RegexFilterList regexFilterList = new RegexFilterList(set2);
            if (map != null) {
                filtered = new LinkedHashMap<>();
                entries:
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!set.contains(key)) {
                        ArrayList regexes = regexFilterList.regexes;
                        if (regexes != null && regexes.isEmpty()) {
                            continue;
                        }
                        int size = regexes.size();
                        int i = 0;
                        Object regex;
                        do {
                            if (i >= size) {
                                continue entries;
                            }
                            regex = regexes.get(i);
                            i++;
                        } while (!((Regex) regex).matches(value));
                    }
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            String name = (String) this.name$delegate.getValue();
            SetMapAction setMapAction = new SetMapAction(filtered);
            result = new LambdaStep(name, filtered, new CallbackInvoker(setMapAction));
        } catch (Throwable th2) {
            Result.Companion companion3 = Result.Companion;
            result = ResultKt.createFailure(th2);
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
