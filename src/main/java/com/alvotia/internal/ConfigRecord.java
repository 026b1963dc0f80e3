package com.alvotia.internal;

import java.util.List;

/**
 * Plain mutable holder; every field is a boxed type or reference, so each can be null when unset.
 */
public final class ConfigRecord {
    public List items;
    public ProtocolKind state;
    public String label;

    public Boolean enabled;
    public NamedProvider policy;

    public String key;

    public Integer count;

    public Long timestamp;

    public ConfigRecord() {
    }
}
