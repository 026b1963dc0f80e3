package com.alvotia.internal;

public final class DefaultEventTransform extends IndexedItem {
    public static final DefaultEventTransform INSTANCE = new DefaultEventTransform();

    public DefaultEventTransform() {
        super(1);
    }
}
