package com.alvotia.internal;

public final class StoppedState extends ControllerState {
    public static final StoppedState INSTANCE = new StoppedState();
}
