/*
 * Pairs a name with a LongRange. When applied, it stores that range in the range field of a
 * RequestPayload, replacing any earlier value.
 */
package com.alvotia.internal;

public final class ExtraBinding implements ValueProvider {

    public final String name;
    public final LongRange binding;

    public ExtraBinding(String name, LongRange binding) {
        this.name = name;
        this.binding = binding;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.range = binding;
    }

    @Override
    public final String getName() {
        return name;
    }
}
