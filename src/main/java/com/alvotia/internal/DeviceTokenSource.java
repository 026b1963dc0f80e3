package com.alvotia.internal;

public final class DeviceTokenSource extends ValueEnum {

    public static final DeviceTokenSource INSTANCE = new DeviceTokenSource();

    @Override
    public final String name() {
        return (String) LazyRegistry.deviceToken.getValue();
    }

    @Override
    public final String value() {
        return "";
    }
}
