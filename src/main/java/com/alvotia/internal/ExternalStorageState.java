package com.alvotia.internal;

public final class ExternalStorageState extends NamedProvider {
    public static final ExternalStorageState INSTANCE = new ExternalStorageState();

    public ExternalStorageState() {
        super("external");
    }
}
