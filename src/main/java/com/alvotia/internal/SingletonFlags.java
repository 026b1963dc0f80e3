package com.alvotia.internal;

public final class SingletonFlags extends PlatformFlags {
    public static final SingletonFlags INSTANCE = new SingletonFlags();

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getLevel() {
        return PendingIntentFlags.INSTANCE.getLevel() | 4224;
    }
}
