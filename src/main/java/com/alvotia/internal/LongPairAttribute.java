/*
 * A named ValueProvider whose apply writes its fixed LongPair2 into the payload's longPair2 field.
 * It overwrites any earlier value, so the provider applied last wins.
 */
package com.alvotia.internal;

public final class LongPairAttribute implements ValueProvider {
    public final String name;
    public final LongPair2 value;

    @Override // com.alvotia.internal.ValueProvider
    public final String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.ValueProvider
    public final void apply(RequestPayload payload) {
        payload.longPair2 = this.value;
    }

    public LongPairAttribute(String name, LongPair2 value) {
        this.name = name;
        this.value = value;
    }
}
