package com.alvotia.internal;

import android.content.Context;

public abstract class AppContextHolder {
    public static Context appContext;
}
