package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;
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

import org.json.JSONObject;

public final class UniqueEventsTask implements Collector {

    public static final String limitKeyName = (String) StringResources.appListLimitKey.getValue();

    public final JsonStringLists config;

    public final FlagSource flagSource;

    public final Lazy defaultNameLazy = LazyKt.lazy(DefaultNameSupplier.INSTANCE);

    public final Placeholder recordMapper = new Placeholder();

    public UniqueEventsTask(JsonStringLists nif, FlagSource dataSource) {
        this.config = nif;
        this.flagSource = dataSource;
    }

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) defaultNameLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return true;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction tjg, DeferredResultHandler callback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            FlagCombination flags = this.flagSource.getFlags(PendingIntentFlags.INSTANCE);
            List packages;
            if (flags != null) {
                packages = flags.options;
            } else {
                packages = null;
            }
            DeviceFieldSetter2 fieldSetter;
            if (packages == null) {
                fieldSetter = new DeviceFieldSetter2((String) this.defaultNameLazy.getValue(), null);
            } else {
                int limit = Math.min(((JSONObject) this.config.jsonRef.get()).optInt(limitKeyName, 20), 500);
                ArrayList userApps = new ArrayList<>();
                Iterator iterator = packages.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!((PackageDetails) item).isSystemApp) {
                        userApps.add(item);
                    }
                }
                // Groups the apps by version code and keeps only the ones alone in their group
                LinkedHashMap byVersionCode = new LinkedHashMap<>();
                int size = userApps.size();
                int i = 0;
                while (i < size) {
                    Object item = userApps.get(i);
                    i++;
                    Long versionCode = ((PackageDetails) item).longVersionCode;
                    Object group = byVersionCode.get(versionCode);
                    if (group == null) {
                        group = new ArrayList<>();
                        byVersionCode.put(versionCode, group);
                    }
                    ((List) group).add(item);
                }
                LinkedHashMap singleGroups = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) byVersionCode.entrySet()) {
                    if (((List) entry.getValue()).size() == 1) {
                        singleGroups.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable selected = CollectionsKt.take(CollectionsKt.sortedWith(CollectionsKt.flatten(singleGroups.values()),
                        new PackageDetailsComparator()), limit);
                ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (PackageDetails details : (Iterable<PackageDetails>) selected) {
                    recordMapper.getClass();
                    long firstInstallTime = details.firstInstallTime;
                    long lastUpdateTime = details.lastUpdateTime;
                    long longVersionCode = details.longVersionCode;
                    String packageName = details.packageName;
                    String installerPackageName = details.installerPackageName;
                    String versionName = details.versionName;
                    String appName = details.appName;
                    String sourceDir = details.sourceDir;
                    records.add(new AppRecord(firstInstallTime, lastUpdateTime, longVersionCode, packageName, versionName,
                            appName, null, sourceDir, installerPackageName));
                }
                Integer total = packages.size();
                ArrayList systemApps = new ArrayList<>();
                Iterator systemIterator = packages.iterator();
                while (systemIterator.hasNext()) {
                    Object item = systemIterator.next();
                    if (((PackageDetails) item).isSystemApp) {
                        systemApps.add(item);
                    }
                }
                Integer systemCount = systemApps.size();
                Boolean flag = flags.getFlag(PendingIntentFlags.INSTANCE);
                BatchSettings settings = new BatchSettings(records, total, systemCount, flag);
                fieldSetter = new DeviceFieldSetter2((String) this.defaultNameLazy.getValue(), settings);
            }
            result = fieldSetter;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
