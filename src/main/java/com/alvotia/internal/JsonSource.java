package com.alvotia.internal;

public final class JsonSource {
    public final String name;
    public final String value;

    public JsonSource(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
