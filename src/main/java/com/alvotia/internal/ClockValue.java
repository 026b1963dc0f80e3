package com.alvotia.internal;

// Written from its caller (ClockTask): the network clock's time under the collector's name.
public final class ClockValue implements ValueProvider {
    public final String name;
    public final Long networkTime;

    @Override
    public void apply(RequestPayload requestPayload) {
        requestPayload.networkTime = networkTime;
    }

    @Override
    public String getName() {
        return name;
    }

    public ClockValue(String name, Long networkTime) {
        this.name = name;
        this.networkTime = networkTime;
    }
}
