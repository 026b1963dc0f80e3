package com.alvotia.internal;

public final class AppVersionInfo extends ValueEnum {
    public static final AppVersionInfo INSTANCE = new AppVersionInfo();

    @Override
    public final String name() {
        return (String) LazyRegistry.appVersionName.getValue();
    }

    @Override
    public final String value() {
        return "";
    }
}
