/*
 * ValueProvider carrying a name and a list: apply stores the list reference into
 * RequestPayload.listValues, replacing any previous value, and getName returns the name.
 */
package com.alvotia.internal;

import java.util.List;

public final class ListFieldSetter implements ValueProvider {
    public final String name;
    public final List values;

    public ListFieldSetter(String str, List list) {
        this.name = str;
        this.values = list;
    }

    @Override
    public final void apply(RequestPayload requestPayload) {
        requestPayload.listValues = this.values;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
