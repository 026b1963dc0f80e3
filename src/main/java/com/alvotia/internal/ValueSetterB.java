/*
 * Named ValueProvider whose apply places its TouchEvent in RequestPayload.touchEvent, overwriting
 * any value the payload held.
 */
package com.alvotia.internal;

public final class ValueSetterB implements ValueProvider {
    public final String name;
    public final TouchEvent valueSource;

    @Override
    public final String getName() {
        return this.name;
    }

    public ValueSetterB(String tag, TouchEvent value) {
        this.name = tag;
        this.valueSource = value;
    }

    @Override
    public final void apply(RequestPayload buffer) {
        buffer.touchEvent = this.valueSource;
    }
}
