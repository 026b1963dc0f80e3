package com.alvotia.internal;

public final class ProviderSingleton extends ControllerState {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
}
