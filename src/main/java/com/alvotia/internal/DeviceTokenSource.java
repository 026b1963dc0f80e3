package com.alvotia.internal;

public final class DeviceTokenSource extends SnowflakeIdGeneratorSwitch {

    public static final DeviceTokenSource INSTANCE = new DeviceTokenSource();

    @Override
    public final String getPrimaryValue() {
        return (String) LazyRegistry.deviceToken.getValue();
    }

    @Override
    public final String getSecondaryValue() {
        return "";
    }
}
