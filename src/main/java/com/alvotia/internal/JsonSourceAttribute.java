package com.alvotia.internal;

public final class JsonSourceAttribute implements ValueProvider {
    public final String key;
    public final JsonSource value;

    @Override
    public final void apply(RequestPayload request) {
        request.jsonSource = this.value;
    }

    @Override
    public final String getName() {
        return this.key;
    }

    public JsonSourceAttribute(String key, JsonSource value) {
        this.key = key;
        this.value = value;
    }
}
