package com.alvotia.internal;

public final class ProviderNameSingleton extends ConfigSource {
    public static final ProviderNameSingleton INSTANCE = new ProviderNameSingleton();

    @Override
    public final String label() {
        return (String) LazyRegistry.configLabelLazy.getValue();
    }
}
