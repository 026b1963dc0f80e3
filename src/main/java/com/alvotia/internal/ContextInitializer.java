package com.alvotia.internal;

import android.content.Context;

public final class ContextInitializer implements ServiceLifecycle {
    public static final String sdkKey;

    @Override
    public final int priority() {
        return 2;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void initialize(Context ctx) {
        SdkGlobals.secondary.remove(sdkKey);
    }

    static {
        String permission = (String) LazyRegistry.initializerValue.getValue();
        sdkKey = (String) LazyRegistry.initializerKey.getValue();
    }
}
