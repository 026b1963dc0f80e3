package com.alvotia.internal;

public final class MainThreadState extends NamedProvider {
    public static final MainThreadState INSTANCE;

    static {
        MainThreadState state = new MainThreadState();
        INSTANCE = state;
    }

    public MainThreadState() {
        super("main");
    }
}
