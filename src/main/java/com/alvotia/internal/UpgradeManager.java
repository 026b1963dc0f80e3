package com.alvotia.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class UpgradeManager {
    public static final String storageKey = ((String) LazyRegistry.upgradeVersionKey.getValue());
    public static final List upgraders = CollectionsKt.listOf(new ServiceLifecycle[]{new ReferrerCollector(), new DatabaseCleanupTask(), new IdCancelTask(), new PackageNamePrefixMigration(), new ContextInitializer(), new PrefsCleanupTask(), new ContextInitializer2(), new PathRegistrationTask(), new ClassNameRegistrar(), new SignalCollector()});

    public static int getStoredVersion() {
        PreferenceStore preferenceStore = SdkGlobals.secondary;
        String str = storageKey;
        Object storedValue = null;
        read:
        {
            Object result;
            try {
                String resolvedKey = preferenceStore.resolveKey(str);
                String string = preferenceStore.prefs.getString(resolvedKey, null);
                if (string == null) {
                    break read;
                }
                String decryptFromString = CipherUtils.decryptFromString(string);
                Integer parsed = StringsKt.toIntOrNull(decryptFromString != null ? decryptFromString : string);
                if (parsed == null) {
                    // Drop values that cannot be read as a version
                    preferenceStore.remove(str);
                }
                result = parsed;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Result.Failure)) {
                storedValue = result;
            } else {
                preferenceStore.remove(str);
            }
        }
        Integer num = (Integer) storedValue;
        return num != null ? num.intValue() : 0;
    }

    public static void runPendingUpgrades(Context context) {
        if (7 > getStoredVersion()) {
            ArrayList immediate = new ArrayList<>();
            for (Object upgrader : upgraders) {
                if (((ServiceLifecycle) upgrader).isActive()) {
                    immediate.add(upgrader);
                }
            }
            for (Object upgrader : immediate) {
                ServiceLifecycle serviceLifecycle = (ServiceLifecycle) upgrader;
                if (serviceLifecycle.getLevel() > getStoredVersion()) {
                    try {
                        serviceLifecycle.attach(context);
                    } catch (Throwable th) {
                    }
                }
            }
            new HandlerDispatcher(DefaultPolicy2.INSTANCE, true).post(() -> forceUpgrade(context));
        }
    }

    public static final void forceUpgrade(Context context) {
        ArrayList deferred = new ArrayList<>();
        for (Object upgrader : upgraders) {
            if (!((ServiceLifecycle) upgrader).isActive()) {
                deferred.add(upgrader);
            }
        }
        for (Object upgrader : deferred) {
            ServiceLifecycle serviceLifecycle = (ServiceLifecycle) upgrader;
            if (serviceLifecycle.getLevel() > getStoredVersion()) {
                try {
                    serviceLifecycle.attach(context);
                } catch (Throwable th) {
                }
            }
        }
        SdkGlobals.secondary.put(storageKey, Integer.valueOf(7));
    }
}
