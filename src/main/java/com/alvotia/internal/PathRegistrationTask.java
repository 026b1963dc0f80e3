package com.alvotia.internal;

import android.content.Context;

public final class PathRegistrationTask implements ServiceLifecycle {
    public static final String path;

    static {
        String value = (String) LazyRegistry.prefetchValue.getValue();
        path = (String) LazyRegistry.targetPath.getValue();
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final int getLevel() {
        return 5;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final boolean isActive() {
        return false;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public final void attach(Context context) {
        SdkGlobals.primary.removeAll(PathBuilder.buildPaths(path));
    }
}
