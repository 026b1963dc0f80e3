package com.alvotia.internal;

public final class DeviceProbe extends IntConstants {
    public static final DeviceProbe INSTANCE = new DeviceProbe();
}
