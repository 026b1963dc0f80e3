package com.alvotia.internal;

public final class DisabledSignal extends PlatformFlags {
    public static final DisabledSignal INSTANCE = new DisabledSignal();

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getLevel() {
        return 0;
    }
}
