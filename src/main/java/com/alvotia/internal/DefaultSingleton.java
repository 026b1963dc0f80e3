package com.alvotia.internal;

public final class DefaultSingleton extends ControllerState {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
