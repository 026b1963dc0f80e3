/*
 * Named ValueProvider whose apply assigns its StringPair2 to RequestPayload.stringPair2,
 * overwriting any earlier value. Applying it twice to one payload has the same effect as applying
 * it once.
 */
package com.alvotia.internal;

public final class NameValueMutator implements ValueProvider {
    public final String name;
    public final StringPair2 valueSource;

    @Override
    public final String getName() {
        return this.name;
    }
    public NameValueMutator(String name, StringPair2 valueSource) {
        this.name = name;
        this.valueSource = valueSource;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.stringPair2 = this.valueSource;
    }
}
