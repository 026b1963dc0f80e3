package com.alvotia.internal;

import android.content.Context;

public final class PathRegistrationTask implements ServiceLifecycle {
    public static final String path;

    static {
        String value = (String) LazyRegistry.prefetchValue.getValue();
        path = (String) LazyRegistry.targetPath.getValue();
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final int getCode() {
        return 5;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final boolean isRequired() {
        return false;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final void execute(Context context) {
        SdkGlobals.primary.register(PathBuilder.buildPaths(path));
    }
}
