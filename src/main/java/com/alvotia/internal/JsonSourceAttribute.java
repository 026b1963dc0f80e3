package com.alvotia.internal;

public final class JsonSourceAttribute implements ValueProvider {
    public final String key;
    public final JsonSource value;

    @Override
    public final void applyTo(RequestPayload request) {
        request.jsonSource = this.value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    public JsonSourceAttribute(String key, JsonSource value) {
        this.key = key;
        this.value = value;
    }
}
