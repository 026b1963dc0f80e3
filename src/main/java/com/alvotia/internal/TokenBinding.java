/*
 * Pairs a name with an OptionalSettingsSnapshot. When applied, it stores that snapshot in the
 * tokenSnapshot field of a RequestPayload, replacing any earlier value.
 */
package com.alvotia.internal;

public final class TokenBinding implements ValueProvider {

    public final String name;
    public final OptionalSettingsSnapshot binding;

    public TokenBinding(String name, OptionalSettingsSnapshot binding) {
        this.name = name;
        this.binding = binding;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.tokenSnapshot = binding;
    }
}
