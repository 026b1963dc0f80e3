package com.alvotia.internal;

public final class NameStringSingleton extends ValueEnum {
    public static final NameStringSingleton INSTANCE = new NameStringSingleton();

    @Override
    public final String getValue() {
        return "";
    }

    @Override
    public final String getLocalizedValue() {
        return (String) LazyRegistry.fallbackLabelLazy.getValue();
    }
}
