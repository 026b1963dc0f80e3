/*
 * Wraps an Android Context in an immutable holder whose field is public.
 */
package com.alvotia.internal;

import android.content.Context;

public final class ContextHolder3 {
    public final Context context;

    public ContextHolder3(Context context) {
        this.context = context;
    }
}
