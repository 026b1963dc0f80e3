package com.alvotia.internal;

public abstract class ConfigKeys2 {
    public static final String versionKey = ((String) LazyRegistry.configVersionKey.getValue());
}
