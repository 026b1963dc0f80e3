package com.alvotia.internal;

public final class LabeledSingleton extends LazyLabeled {
    public static final LabeledSingleton INSTANCE = new LabeledSingleton();

    @Override
    public final String getLabel() {
        return (String) LazyRegistry.singletonLabelLazy.getValue();
    }
}
