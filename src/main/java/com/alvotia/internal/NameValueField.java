package com.alvotia.internal;

public final class NameValueField implements ValueProvider {
    public final String name;
    public final ItemsWithFlag value;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void apply(RequestPayload payload) {
        payload.itemsWithFlag = value;
    }

    public NameValueField(String name, ItemsWithFlag itemsWithFlag) {
        this.name = name;
        this.value = itemsWithFlag;
    }
}
