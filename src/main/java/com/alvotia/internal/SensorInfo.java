package com.alvotia.internal;

// Written from its caller (SensorInfoMapper): a sensor's name and vendor.
public final class SensorInfo {
    public final String name;
    public final String vendor;

    public SensorInfo(String name, String vendor) {
        this.name = name;
        this.vendor = vendor;
    }
}
