/*
 * Stores a name together with a KeyPair2, and sets that pair on a RequestPayload when applied.
 */
package com.alvotia.internal;

public final class NamedValue implements ValueProvider {

    public final String name;

    public final KeyPair2 value;

    @Override
    public final void apply(RequestPayload requestPayload) {
        // Overwrites whatever keyPair the payload already held, so the last provider applied wins.
        requestPayload.keyPair = this.value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public NamedValue(String str, KeyPair2 value) {
        this.name = str;
        this.value = value;
    }
}
