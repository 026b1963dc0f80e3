package com.alvotia.internal;

public final class StatusLevel extends IndexedConstants {
    public static final StatusLevel INSTANCE = new StatusLevel();

    public StatusLevel() {
        super(2);
    }
}
