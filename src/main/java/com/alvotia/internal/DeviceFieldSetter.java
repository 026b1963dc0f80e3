package com.alvotia.internal;

public final class DeviceFieldSetter implements ValueProvider {
    public final String name;
    public final CollectionsHolder value;

    public DeviceFieldSetter(String str, CollectionsHolder collectionsHolder) {
        this.name = str;
        this.value = collectionsHolder;
    }

    @Override // com.alvotia.internal.ValueProvider
    public String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.ValueProvider
    public void apply(RequestPayload requestPayload) {
        requestPayload.collectionsHolder = this.value;
    }
}
