package com.alvotia.internal;

import java.util.List;

// Written from its caller (ProbeTask): the named list of a collector's records; it goes to the
// payload's items, the field the tree's unused list setters (ItemsFieldSetter, SetListAction2) fill.
public final class KeyedItems implements ValueProvider {
    public final String name;
    public final List items;

    public KeyedItems(String name, List items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.items = this.items;
    }
}
