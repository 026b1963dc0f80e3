/*
 * Named ValueProvider whose apply assigns its ListPair to RequestPayload.payloadSection, replacing
 * any earlier value in that field.
 */
package com.alvotia.internal;

public final class ValueSetterD implements ValueProvider {
    public final String name;
    public final ListPair valueSource;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.payloadSection = this.valueSource;
    }
    public ValueSetterD(String str, ListPair provider) {
        this.name = str;
        this.valueSource = provider;
    }
}
