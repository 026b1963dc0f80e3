package com.alvotia.internal;

public final class ConfigHolder2 {
    public static final String defaultLabel;
    public final String label;
    public final ProcessExitCollector collector;

    static {
        defaultLabel = (String)LazyRegistry.defaultLabelLazy.getValue();
    }

    public ConfigHolder2(ProcessExitCollector collector) {
        super();
        this.label = ConfigHolder2.defaultLabel;
        this.collector = collector;
    }
}
