/*
 * Named ValueProvider whose apply stores its list reference in RequestPayload.valueList, replacing
 * any earlier value. The list itself is not copied.
 */
package com.alvotia.internal;

import java.util.List;

public final class ListSetter implements ValueProvider {
    public final String name;
    public final List items;

    @Override
    public final String getName() {
        return this.name;
    }

    public ListSetter(String n, List l) {
        this.name = n;
        this.items = l;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.valueList = this.items;
    }
}
