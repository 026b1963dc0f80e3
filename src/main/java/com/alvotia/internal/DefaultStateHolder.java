package com.alvotia.internal;

public final class DefaultStateHolder extends LazyConstants {
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();
}
