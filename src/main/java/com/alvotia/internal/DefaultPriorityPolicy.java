package com.alvotia.internal;

public final class DefaultPriorityPolicy extends PlatformFlags {
    public static final DefaultPriorityPolicy INSTANCE = new DefaultPriorityPolicy();

    public DefaultPriorityPolicy() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getLevel() {
        return 1;
    }
}
