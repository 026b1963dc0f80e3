package com.alvotia.internal;

public final class DefaultLabels extends ValueEnum {
    public static final DefaultLabels INSTANCE;

    @Override
    public final String getLabel() {
        return (String)LazyRegistry.labelLazy.getValue();
    }

    @Override
    public final String getDescription() {
        return (String)LazyRegistry.descriptionLazy.getValue();
    }

    static {
        INSTANCE = new DefaultLabels();
    }
}
