/*
 * Lifecycle hook at level 2 that is always active. On attach it removes the entry stored in
 * SdkGlobals.secondary under sdkKey, so the app context must be set before attach runs.
 */
package com.alvotia.internal;

import android.content.Context;

public final class ContextInitializer implements ServiceLifecycle {
    public static final String sdkKey;

    @Override
    public final int getLevel() {
        return 2;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void attach(Context ctx) {
        SdkGlobals.secondary.remove(sdkKey);
    }

    static {
        String permission = (String) LazyRegistry.initializerValue.getValue();
        sdkKey = (String) LazyRegistry.initializerKey.getValue();
    }
}
