package com.alvotia.internal;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Cleanup service: collect deletes stored signal entries rather than gathering any, and shouldRun
 * always returns false.
 */
public final class SignalCollector implements ServiceLifecycle {

    @Override
    public final int getLevel() {
        return 7;
    }

    public static final String primarySignal;
    public static final String quaternarySignal;
    public static final String secondarySignal;
    public static final String tertiarySignal;

    public SignalCollector() {
    }

    @Override
    public final void attach(Context context) {
        // Two signals are removed as single paths and two are expanded by PathBuilder first; all
        // four are joined into one removeAll call.
        List allSignalsPaths = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(primarySignal, tertiarySignal), PathBuilder.buildPaths(secondarySignal)), PathBuilder.buildPaths(quaternarySignal));
        SdkGlobals.primary.removeAll(allSignalsPaths);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    static {
        String separator = (String) StringResources.signalSeparator.getValue();
        primarySignal = (String) StringResources.primarySignal.getValue();
        secondarySignal = (String) StringResources.secondarySignal.getValue();
        tertiarySignal = (String) StringResources.tertiarySignal.getValue();
        quaternarySignal = (String) StringResources.quaternarySignal.getValue();
    }
}
