package com.alvotia.internal;

public final class DefaultState extends IntConstants {
    public static final DefaultState INSTANCE = new DefaultState();
}
