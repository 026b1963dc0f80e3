package com.alvotia.internal;

import java.util.List;

public final class TagListUpdate implements ValueProvider {
    public final String name;
    public final List items;

    public TagListUpdate(String value, List foo) {
        super();
        this.name = value;
        this.items = foo;
    }

    @Override
    public final void apply(RequestPayload payload) {
        payload.tags = this.items;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
