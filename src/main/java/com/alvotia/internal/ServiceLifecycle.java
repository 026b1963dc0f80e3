package com.alvotia.internal;

import android.content.Context;

public interface ServiceLifecycle {
    boolean isActive();

    int getLevel();

    void attach(Context context);
}
