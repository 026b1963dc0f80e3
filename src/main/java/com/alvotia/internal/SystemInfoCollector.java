package com.alvotia.internal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.json.JSONObject;

public final class SystemInfoCollector implements Collector {
    public static final String firstPropertyEnabledKey = (String) LazyRegistry.firstPropertyEnabledKey.getValue();
    public static final String secondPropertyEnabledKey = (String) LazyRegistry.secondPropertyEnabledKey.getValue();
    public static final String propertiesCommand = (String) LazyRegistry.propertiesCommand.getValue();
    public static final String[] firstPropertyNames = {(String) LazyRegistry.firstPropertyName.getValue()};
    public static final String[] secondPropertyNames = {(String) LazyRegistry.secondPropertyName.getValue(), (String) LazyRegistry.secondPropertyAlternateName.getValue()};
    public Set ruleNames;
    public Set pairNames;
    public Set fieldNames;
    public ListMapPair parsedOutput;
    public final JsonStringLists config;
    public final StorageAccess storageAccess;
    public final StreamPropertiesReader reader;
    public final ConfigConstants configConstants;
    public final Lazy nameLazy;

    @Override // com.alvotia.internal.Collector
    public final void collect(ResultDispatchAction callback, DeferredResultHandler dispatcher) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ConfigConstants configConstants = this.configConstants;
            Set mutableSet = CollectionsKt.toMutableSet((Collection) configConstants.config.readStringList(ConfigConstants.primaryKeyName, ConfigConstants.ruleNameList));
            if (((JSONObject) configConstants.config.json.get()).optBoolean(ConfigConstants.septenaryKeyName, false)) {
                mutableSet.addAll(ConfigConstants.ruleNameList);
            }
            this.ruleNames = mutableSet;
            Set mutableSet2 = CollectionsKt.toMutableSet((Collection) configConstants.config.readStringList(ConfigConstants.secondaryKeyName, ConfigConstants.pairNameList));
            if (((JSONObject) configConstants.config.json.get()).optBoolean(ConfigConstants.octonaryKeyName, false)) {
                mutableSet2.addAll(ConfigConstants.pairNameList);
            }
            this.pairNames = mutableSet2;
            Set mutableSet3 = CollectionsKt.toMutableSet((Collection) configConstants.config.readStringList(ConfigConstants.tertiaryKeyName, ConfigConstants.fieldNameList));
            if (((JSONObject) configConstants.config.json.get()).optBoolean(ConfigConstants.nonaryKeyName, true)) {
                mutableSet3.addAll(ConfigConstants.fieldNameList);
            }
            this.fieldNames = mutableSet3;
            InputStream inputStream = null;
            try {
                Runtime runtime = this.storageAccess.getRuntime();
                if (runtime != null) {
                    Process exec = runtime.exec(propertiesCommand);
                    if (exec != null) {
                        inputStream = exec.getInputStream();
                    }
                }
            } catch (Throwable th2) {
            }
            this.parsedOutput = this.reader.parse(inputStream);
            String invoke = getName();
            Set set2 = this.pairNames;
            Set set3 = this.ruleNames;
            if (set3 == null) {
                set3 = null;
            }
            Set plus = SetsKt.plus(set3, set2 == null ? null : set2);
            ListMapPair listMapPair = this.parsedOutput;
            if (listMapPair == null) {
                listMapPair = null;
            }
            ArrayList list2 = listMapPair.list;
            ArrayList list;
            if (list2 == null) {
                list = null;
            } else {
                ArrayList arrayList = new ArrayList();
                int size2 = list2.size();
                for (int i = 0; i < size2; i++) {
                    Object obj = list2.get(i);
                    if (plus.contains((String) obj)) {
                        arrayList.add(obj);
                    }
                }
                list = arrayList;
            }
            LinkedHashMap linkedHashMap = filteredProperties();
            String firstValue = ((JSONObject) this.config.json.get()).optBoolean(firstPropertyEnabledKey, true) ? this.storageAccess.readProperty(firstPropertyNames, null) : null;
            String secondValue = ((JSONObject) this.config.json.get()).optBoolean(secondPropertyEnabledKey, true) ? this.storageAccess.readProperty(secondPropertyNames, null) : null;
            result = new OnboardingStateDto(invoke, new SystemInfoPayload(list, firstValue, secondValue, linkedHashMap));
        } catch (Throwable th4) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th4);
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

    public SystemInfoCollector(JsonStringLists jsonStringLists, StorageAccess storageAccess, StreamPropertiesReader streamPropertiesReader, ConfigConstants configConstants) {
        this.config = jsonStringLists;
        this.storageAccess = storageAccess;
        this.reader = streamPropertiesReader;
        this.configConstants = configConstants;
        this.nameLazy = LazyKt.lazy(VersionSupplier.INSTANCE);
    }

    // Keeps only the parsed properties whose keys are in fieldNames.
    public final LinkedHashMap filteredProperties() {
        ListMapPair parsedOutput = this.parsedOutput;
        LinkedHashMap map = (parsedOutput == null ? null : parsedOutput).map;
        if (map != null) {
            LinkedHashMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Set fieldNames = this.fieldNames;
                if (fieldNames == null) {
                    fieldNames = null;
                }
                if (fieldNames.contains(key)) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            return filtered;
        }
        return null;
    }
}
