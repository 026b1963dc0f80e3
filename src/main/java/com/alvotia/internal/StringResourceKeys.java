package com.alvotia.internal;

public final class StringResourceKeys extends ValueEnum {
    public static final StringResourceKeys INSTANCE = new StringResourceKeys();

    @Override
    public String name() {
        return (String) LazyRegistry.secondaryName.getValue();
    }

    @Override
    public String value() {
        return (String) LazyRegistry.primaryName.getValue();
    }
}
