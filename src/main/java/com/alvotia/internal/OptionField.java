package com.alvotia.internal;

public final class OptionField implements ValueProvider {
    public final String name;
    public final ScanSettings options;

    @Override
    public void apply(RequestPayload payload) { payload.scanSettings = options; }

    @Override
    public String getName() { return name; }

    public OptionField(String name, ScanSettings scanSettings) {
        this.name = name;
        this.options = scanSettings;
    }
}
