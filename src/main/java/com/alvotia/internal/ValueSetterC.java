/*
 * Named ValueProvider whose apply assigns its DeviceProfile to RequestPayload.deviceProfile. Its
 * name is only reported through getName.
 */
package com.alvotia.internal;

public final class ValueSetterC implements ValueProvider {
    public final String name;
    public final DeviceProfile source;

    @Override
    public final String getName() {
        return this.name;
    }
    public ValueSetterC(String devName, DeviceProfile devInfo) {
        this.name = devName;
        this.source = devInfo;
    }

    @Override
    public final void apply(RequestPayload dispatcher) {
        dispatcher.deviceProfile = this.source;
    }
}
