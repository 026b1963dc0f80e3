package com.alvotia.internal;

public final class TitledTask extends ConfigSource {
    public static final TitledTask INSTANCE = new TitledTask();

    @Override
    public final String label() {
        return (String) LazyRegistry.titledTaskLabel.getValue();
    }
}
