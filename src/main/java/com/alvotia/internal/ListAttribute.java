package com.alvotia.internal;

import java.util.List;

public final class ListAttribute implements ValueProvider {
    public final String key;
    public final List values;

    @Override
    public final String getName() {
        return this.key;
    }

    @Override
    public final void apply(RequestPayload request) {
        request.valuesList = this.values;
    }

    public ListAttribute(String key, List values) {
        this.key = key;
        this.values = values;
    }
}
