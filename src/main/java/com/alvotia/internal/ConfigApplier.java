/*
 * Named ValueProvider holding a fixed BooleanPair. Each apply call stores that pair into the
 * payload's booleanPair field, replacing the previous value.
 */
package com.alvotia.internal;

public final class ConfigApplier implements ValueProvider {

    public final String name;
    public final BooleanPair value;

    public ConfigApplier(String name, BooleanPair value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.booleanPair = value;
    }
}
