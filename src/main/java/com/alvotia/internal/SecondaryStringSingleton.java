package com.alvotia.internal;

public final class SecondaryStringSingleton extends ValueEnum {
    public static final SecondaryStringSingleton INSTANCE = new SecondaryStringSingleton();

    @Override
    public final String value() {
        return "";
    }

    @Override
    public final String name() {
        return (String) LazyRegistry.secondaryLabelLazy.getValue();
    }
}
