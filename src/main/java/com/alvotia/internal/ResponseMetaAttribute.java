/*
 * A named ValueProvider whose apply stores its fixed ResponseMeta into the payload's responseMeta
 * field. It replaces any earlier value, so among several providers the last one applied decides.
 */
package com.alvotia.internal;

public final class ResponseMetaAttribute implements ValueProvider {
    public final String name;
    public final ResponseMeta value;

    @Override // com.alvotia.internal.ValueProvider
    public final String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.ValueProvider
    public final void apply(RequestPayload payload) {
        payload.responseMeta = this.value;
    }

    public ResponseMetaAttribute(String name, ResponseMeta value) {
        this.name = name;
        this.value = value;
    }
}
