package com.alvotia.internal;

public final class ProviderState extends Defaults {
    public static final ProviderState INSTANCE = new ProviderState();
}
