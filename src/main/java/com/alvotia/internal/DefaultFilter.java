package com.alvotia.internal;

public final class DefaultFilter extends SignalSource {
    public static final DefaultFilter INSTANCE = new DefaultFilter();
}
