package com.alvotia.internal;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

/**
 * Collector reporting which configured class names can be loaded and the string values of
 * configured manifest metadata keys.
 */
public final class BundleProbeTask implements Collector {
    public Set classNames;
    public Set metadataKeys;
    public final PackageInspector packageInspector;
    public final SignalNames signalNames;
    public final Lazy name;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction resultCallback, DeferredResultHandler errorHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            SignalNames bundleProbeTask = this.signalNames;
            JsonStringLists settings = bundleProbeTask.source;
            String metadataKeysKey = SignalNames.metadataKeysKey;
            ArrayList defaultMetadataKeys = SignalNames.defaultMetadataKeys;
            // The configured list replaces the defaults unless includeDefaultsKey is true, when
            // defaults are merged in; the set drops duplicates.
            Set metadataKeySet = CollectionsKt.toMutableSet((Collection) settings.readStringList(metadataKeysKey, defaultMetadataKeys));
            JsonStringLists settings1 = bundleProbeTask.source;
            String includeDefaultsKey = SignalNames.includeDefaultsKey;
            if (((JSONObject) settings1.jsonRef.get()).optBoolean(includeDefaultsKey, false)) {
                metadataKeySet.addAll(defaultMetadataKeys);
            }
            // Kept in a field because readMetadata reads metadataKeys.
            this.metadataKeys = metadataKeySet;
            SignalNames settingsInformationTask = this.signalNames;
            JsonStringLists settings2 = settingsInformationTask.source;
            String classNamesKey = SignalNames.classNamesKey;
            ArrayList defaultClassNames = SignalNames.defaultClassNames;
            Set classNameSet = CollectionsKt.toMutableSet((Collection) settings2.readStringList(classNamesKey, defaultClassNames));
            // The same includeDefaultsKey flag governs both lists.
            if (((JSONObject) settingsInformationTask.source.jsonRef.get()).optBoolean(includeDefaultsKey, false)) {
                classNameSet.addAll(defaultClassNames);
            }
            this.classNames = classNameSet;
            String taskName = (String) StringResources.bundleProbeName.getValue();
            Iterable iterable = this.classNames;
            Iterable classNamesOrNull = iterable == null ? null : iterable;
            ArrayList loadableClasses = new ArrayList<>();
            for (Object element : classNamesOrNull) {
                String cls = (String) element;
                try {
                    // Class.forName initializes the class as well as loading it; any throwable
                    // counts the class as absent.
                    Class.forName(cls);
                } catch (Throwable th) {
                    // skip classes that are not present
                    continue;
                }
                loadableClasses.add(element);
            }
            // Must run after metadataKeys is assigned above.
            HashMap bundleMetadata = readMetadata();
            CollectionsHolder holder = new CollectionsHolder(loadableClasses, bundleMetadata);
            result = new DeviceFieldSetter(taskName, holder);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }
        ResultCallbacks.deliver(result, errorHandler);
        Unit unit = Unit.INSTANCE;
    }

    public BundleProbeTask(PackageInspector packageInspector, SignalNames settingsManager) {
        this.packageInspector = packageInspector;
        this.signalNames = settingsManager;
        this.name = LazyKt.lazy(HostSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    /**
     * Returns null without app info and an empty map without a metadata bundle; keys whose value
     * is missing or not a string are left out.
     */
    public final HashMap readMetadata() {
        HashMap metaDataValues = new HashMap<>();
        PackageDetails appInfo = this.packageInspector.getAppInfo();
        if (appInfo != null) {
            BaseBundle bundle = appInfo.metaData;
            if (bundle != null) {
                Iterable extraKeys = this.metadataKeys;
                if (extraKeys == null) {
                    extraKeys = null;
                }
                ArrayList previousValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraKeys, 10));
                for (String extraKey : (Iterable<String>) extraKeys) {
                    String value = bundle.getString(extraKey);
                    previousValues.add(value != null ? (String) metaDataValues.put(extraKey, value) : null);
                }
            }
        }
        if (appInfo != null) {
            return metaDataValues;
        }
        return null;
    }
}
