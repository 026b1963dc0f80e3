package com.alvotia.internal;

public final class NameProvider extends LazyNamedBase {
    public static final NameProvider INSTANCE = new NameProvider();

    @Override
    public final String getName() {
        // Read from StringResources on each call, not cached here.
        return (String) StringResources.providerName.getValue();
    }
}
