package com.alvotia.internal;

public final class DebugProbe extends LazyLabeled {
    public static final DebugProbe INSTANCE = new DebugProbe();

    @Override
    public String getLabel() {
        return (String) LazyRegistry.debugLabel.getValue();
    }
}
