package com.alvotia.internal;

public final class DefaultLabels extends ValueEnum {
    public static final DefaultLabels INSTANCE;

    @Override
    public final String name() {
        return (String)LazyRegistry.labelLazy.getValue();
    }

    @Override
    public final String value() {
        return (String)LazyRegistry.descriptionLazy.getValue();
    }

    static {
        INSTANCE = new DefaultLabels();
    }
}
