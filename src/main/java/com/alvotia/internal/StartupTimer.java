package com.alvotia.internal;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StartupTimer {
    public static final AtomicReference startUptime = new AtomicReference<>(null);
    public static final AtomicReference startWallClock = new AtomicReference<>(null);

    // Records, once, the time since process start and the wall-clock time.
    public static void recordStart() {
        AtomicReference<Long> uptimeRef = startUptime;
        long currentUptime = SystemClock.uptimeMillis();
        long processUptime = android.os.Process.getStartUptimeMillis();
        Long localUptime = currentUptime - processUptime;
        
        while (!uptimeRef.compareAndSet(null, localUptime)) {
            if (uptimeRef.get() != null) {
                break;
            }
        }
        AtomicReference<Long> wallClockRef = startWallClock;
        long wallTime = System.currentTimeMillis();
        Long localWallClock = wallTime;
        do {
            if (wallClockRef.compareAndSet(null, localWallClock)) {
                return;
            }
        } while (wallClockRef.get() == null);
    }
}
