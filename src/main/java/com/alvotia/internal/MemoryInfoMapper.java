package com.alvotia.internal;

import android.app.ActivityManager;

public final class MemoryInfoMapper {
    public static LongRange fromMemoryInfo(ActivityManager.MemoryInfo memoryInfo) {
        Long l = null;
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 34, 0, 2)) {
            l = Long.valueOf(memoryInfo.advertisedMem);
        }
        return new LongRange(memoryInfo.totalMem, l);
    }
}
