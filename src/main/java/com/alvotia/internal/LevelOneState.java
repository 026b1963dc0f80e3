package com.alvotia.internal;

public final class LevelOneState extends IndexedConstants {
    public static final LevelOneState INSTANCE = new LevelOneState();

    public LevelOneState() {
        super(1);
    }
}
