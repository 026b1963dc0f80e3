package com.alvotia.internal;

import android.content.Context;

public final class DebugChecker {
    public final Context context;

    public DebugChecker(Context context) {
        this.context = context;
    }

    public boolean isDebuggable() {
        return (this.context.getApplicationInfo().flags & 2) != 0;
    }
}
