package com.alvotia.internal;

public final class LazyConfigHolder {

    public static final String value = (String) LazyRegistry.configValue.getValue();
}
