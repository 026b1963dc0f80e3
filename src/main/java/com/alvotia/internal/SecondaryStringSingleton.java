package com.alvotia.internal;

public final class SecondaryStringSingleton extends ValueEnum {
    public static final SecondaryStringSingleton INSTANCE = new SecondaryStringSingleton();

    @Override
    public final String getValue() {
        return "";
    }

    @Override
    public final String getLocalizedValue() {
        return (String) LazyRegistry.secondaryLabelLazy.getValue();
    }
}
