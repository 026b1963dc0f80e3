package com.alvotia.internal;

public final class PlatformInfo extends ValueEnum {

    public static final PlatformInfo INSTANCE = new PlatformInfo();

    @Override
    public final String name() {
        return (String) LazyRegistry.platformName.getValue();
    }

    @Override
    public final String value() {
        return (String) LazyRegistry.versionName.getValue();
    }
}
