package com.alvotia.internal;

public final class ServiceKey extends LocationStatus {
    public static final ServiceKey INSTANCE = new ServiceKey();

    @Override
    public final String name() {
        return (String) LazyStrings.serviceKeyName.getValue();
    }
}
