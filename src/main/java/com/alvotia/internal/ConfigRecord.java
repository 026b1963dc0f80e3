package com.alvotia.internal;

import java.util.List;

/**
 * Plain mutable holder; every field is a boxed type or reference, so each can be null when unset.
 */
public final class ConfigRecord {
    public List effectiveSignals;
    public ProtocolKind normalizationPolicy;
    public String policyVersion;

    public Boolean requiresMigration;
    public NamedProvider source;

    public String superSetCurrentVersion;

    public Integer superSetCurrentVersionHash;

    public Long timestampMillis;

    public ConfigRecord() {
    }
}
