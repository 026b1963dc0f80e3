package com.alvotia.internal;

import android.os.SystemClock;

public final class UptimeStamp {
    public final long createdAtUptime;

    public UptimeStamp(ClockTime clockTime) {
        this.createdAtUptime = SystemClock.uptimeMillis();
    }
}
