package com.alvotia.internal;

public abstract class TimeKeys {
    public static final String timeKey = ((String) LazyRegistry.timeKey.getValue());
}
