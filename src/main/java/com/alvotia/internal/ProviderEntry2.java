package com.alvotia.internal;

public final class ProviderEntry2 implements ValueProvider {
    public final String providerName;
    public final SignalPair providerValue;

    public ProviderEntry2(String name, SignalPair signal) {
        this.providerName = name;
        this.providerValue = signal;
    }

    @Override
    public final String getName() {
        return this.providerName;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.signalPair = this.providerValue;
    }
}
