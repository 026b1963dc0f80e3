package com.alvotia.internal;

public final class StringResourceKeys extends ResultHandle {
    public static final StringResourceKeys INSTANCE = new StringResourceKeys();

    @Override
    public String getSecondaryName() {
        return (String) LazyRegistry.secondaryName.getValue();
    }

    @Override
    public String getPrimaryName() {
        return (String) LazyRegistry.primaryName.getValue();
    }
}
