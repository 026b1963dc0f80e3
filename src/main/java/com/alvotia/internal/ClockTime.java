/*
 * Returns network-synchronized time on API 33 and later, and returns null on older releases or
 * when the network clock throws, such as when no network time is available.
 */
package com.alvotia.internal;

import android.os.Build;
import android.os.SystemClock;

public final class ClockTime {
    public static Long getNetworkTimeMillis() {
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                return Long.valueOf(SystemClock.currentNetworkTimeClock().millis());
            } catch (Throwable th) {
                return null;
            }
        } else {
            return null;
        }
    }
}
