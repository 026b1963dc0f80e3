package com.alvotia.internal;

public final class NamedValueApplier implements ValueProvider {

    public final String name;
    public final StorageInfo value;

    public NamedValueApplier(String name, StorageInfo value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload request) {
        request.storageInfo = this.value;
    }
}
