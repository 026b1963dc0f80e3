package com.alvotia.internal;

// The lifecycle state of a SessionController: DefaultSingleton (created), ProviderSingleton (started), StoppedState,
// NoOpHolder (destroyed; AsyncRunner posts no more tasks).
public abstract class ControllerState {
}
