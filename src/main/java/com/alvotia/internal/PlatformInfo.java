package com.alvotia.internal;

public final class PlatformInfo extends SnowflakeIdGeneratorSwitch {

    public static final PlatformInfo INSTANCE = new PlatformInfo();

    @Override
    public final String getPrimaryValue() {
        return (String) LazyRegistry.platformName.getValue();
    }

    @Override
    public final String getSecondaryValue() {
        return (String) LazyRegistry.versionName.getValue();
    }
}
