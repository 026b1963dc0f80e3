package com.alvotia.internal;

import android.os.SystemClock;

public final class TimedValueHolder {

    public final ClockTime clock;

    public final long maxAge;

    public Object value;

    public long timestamp;

    public TimedValueHolder(ClockTime clockTime, long maxAgeMillis) {
        this.clock = clockTime;
        this.maxAge = maxAgeMillis;
        this.value = null;
        this.timestamp = 0L;
    }

    public final void set(Object obj) {
        this.clock.getClass();
        this.timestamp = SystemClock.elapsedRealtime();
        this.value = obj;
    }

    // Expired when empty, when the clock went backwards or when the maximum age has passed
    public final boolean isExpired() {
        if (this.value == null) {
            return true;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long storedAt = this.timestamp;
        return elapsedRealtime < storedAt || elapsedRealtime - storedAt >= this.maxAge;
    }
}
