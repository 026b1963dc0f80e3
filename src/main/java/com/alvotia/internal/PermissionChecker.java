package com.alvotia.internal;

import android.content.Context;

public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean hasPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str) == 0;
    }
}
