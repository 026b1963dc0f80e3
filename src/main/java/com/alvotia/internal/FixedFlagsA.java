/*
 * Singleton PlatformFlags that is always disabled and always reports level 0x1080, which is 4224.
 */
package com.alvotia.internal;

public final class FixedFlagsA extends PlatformFlags {
    public static final FixedFlagsA INSTANCE = new FixedFlagsA();
    
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getLevel() {
        return 0x1080;
    }
}
