package com.alvotia.internal;

public final class DeviceInfoSetter implements ValueProvider {
    public final String name;
    public final DeviceDetails collector;

    public DeviceInfoSetter(String str, DeviceDetails deviceDetails) {
        this.name = str;
        this.collector = deviceDetails;
    }

    @Override // com.alvotia.internal.ValueProvider
    public String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.ValueProvider
    public void apply(RequestPayload requestPayload) {
        requestPayload.deviceDetails = this.collector;
    }
}
