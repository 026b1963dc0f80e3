package com.alvotia.internal;

public final class UsfField implements ValueProvider {
    public final String name;
    public final TimestampedRecord2 record;

    @Override
    public void apply(RequestPayload payload) {
        payload.timestampedRecord = record;
    }

    @Override
    public String getName() {
        return name;
    }

    public UsfField(String name, TimestampedRecord2 timestampedRecord) {
        this.name = name;
        this.record = timestampedRecord;
    }
}
