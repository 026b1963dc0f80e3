/*
 * Singleton PlatformFlags that is always disabled. Its level is 134217728 when isSdkInRange
 * accepts 28 and 64 otherwise, checked again on every call.
 */
package com.alvotia.internal;

public final class PendingIntentFlags extends PlatformFlags {
    public static final PendingIntentFlags INSTANCE = new PendingIntentFlags();

    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    @Override
    public final int getLevel() {
        return DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) ? 134217728 : 64;
    }
}
