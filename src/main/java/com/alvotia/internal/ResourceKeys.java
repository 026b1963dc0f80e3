package com.alvotia.internal;

public final class ResourceKeys {
    public static final String primaryKey;
    public static final String secondaryKey;
    public static final String tertiaryKey;

    static {
        primaryKey = (String) LazyStrings.resourcePrimaryKey.getValue();
        secondaryKey = (String) LazyStrings.resourceSecondaryKey.getValue();
        tertiaryKey = (String) LazyStrings.resourceTertiaryKey.getValue();
    }
}
