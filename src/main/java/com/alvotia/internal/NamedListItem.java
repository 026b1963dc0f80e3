/*
 * Pairs a fixed name with a list of items. apply stores the list reference itself in
 * payload.items, replacing whatever was there, so later changes to the list are visible through
 * the payload.
 */
package com.alvotia.internal;

import java.util.ArrayList;

public final class NamedListItem implements ValueProvider {
    public final String name;
    public final ArrayList items;

    public NamedListItem(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.items = this.items;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
