/*
 * Pairs a name with a StringPair3. When applied, it stores that pair in the meta field of a
 * RequestPayload, replacing any earlier value.
 */
package com.alvotia.internal;

public final class MetaBinding implements ValueProvider {

    public final String name;
    public final StringPair3 binding;

    public MetaBinding(String name, StringPair3 binding) {
        this.name = name;
        this.binding = binding;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.meta = binding;
    }

    @Override
    public final String getName() {
        return name;
    }
}
