package com.alvotia.internal;

public final class DefaultForegroundState extends LazyConstants {
    public static final DefaultForegroundState INSTANCE = new DefaultForegroundState();
}
