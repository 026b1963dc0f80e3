/*
 * Named ValueProvider that, when applied, sets its NetworkSample as the request's sample,
 * replacing any earlier one; getName returns the name.
 */
package com.alvotia.internal;

public final class FieldBinding implements ValueProvider {
    public final String name;
    public final NetworkSample target;

    @Override
    public final void apply(RequestPayload request) {
        request.sample = this.target;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public FieldBinding(String name, NetworkSample target) {
        this.name = name;
        this.target = target;
    }
}
