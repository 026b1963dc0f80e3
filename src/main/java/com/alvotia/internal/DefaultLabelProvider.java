package com.alvotia.internal;

public final class DefaultLabelProvider extends LazyLabeled {
    public static final DefaultLabelProvider INSTANCE = new DefaultLabelProvider();

    @Override
    public final String getLabel() {
        return (String) LazyRegistry.defaultLabel.getValue();
    }
}
