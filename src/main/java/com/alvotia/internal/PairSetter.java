/*
 * Named ValueProvider that reads both halves of its OptionalStringPair when apply runs, not at
 * construction. It writes them into the payload's two pair fields, and a null pair makes apply
 * throw.
 */
package com.alvotia.internal;

public final class PairSetter implements ValueProvider {
    public final String name;
    public final OptionalStringPair pair;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload context) {
        context.pairPrimary = this.pair.primary;
        context.pairSecondary = this.pair.secondary;
    }
    public PairSetter(String p, OptionalStringPair pair) {
        this.name = p;
        this.pair = pair;
    }
}
