package com.alvotia.internal;

public final class NameStringSingleton extends ValueEnum {
    public static final NameStringSingleton INSTANCE = new NameStringSingleton();

    @Override
    public final String value() {
        return "";
    }

    @Override
    public final String name() {
        return (String) LazyRegistry.fallbackLabelLazy.getValue();
    }
}
