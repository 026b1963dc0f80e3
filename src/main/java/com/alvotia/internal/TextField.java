package com.alvotia.internal;

public final class TextField implements ValueProvider {
    public final String name;
    public final ResultBundle bundle;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void apply(RequestPayload payload) {
        payload.resultBundle = bundle;
    }

    public TextField(String name, ResultBundle resultBundle) {
        this.name = name;
        this.bundle = resultBundle;
    }
}
