/*
 * ValueProvider pairing a name with a RequestData: apply writes that RequestData into the
 * payload's requestData field, overwriting any earlier value, and getName returns the name.
 */
package com.alvotia.internal;

public final class NameValueEntry implements ValueProvider {
    public final RequestData value;
    public final String name;

    public NameValueEntry(String name, RequestData value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void apply(RequestPayload requestPayload) {
        requestPayload.requestData = this.value;
    }

    @Override // com.alvotia.internal.ValueProvider
    public final String getName() {
        return this.name;
    }
}
