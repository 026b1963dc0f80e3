package com.alvotia.internal;

public final class NamedState extends ConfigSource {
    public static final NamedState INSTANCE = new NamedState();

    @Override
    public final String label() {
        return (String) StringResources.namedStateLabel.getValue();
    }
}
