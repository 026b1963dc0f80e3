package com.alvotia.internal;

public final class NamedProviderSetter implements ValueProvider {

    public final String name;
    public final ResultPair3 providerSource;

    public NamedProviderSetter(final String name, final ResultPair3 providerSource) {
        this.name = name;
        this.providerSource = providerSource;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.resultPair = providerSource;
    }
}
