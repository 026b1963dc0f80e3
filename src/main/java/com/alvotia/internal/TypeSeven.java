package com.alvotia.internal;

public final class TypeSeven extends IndexedLazy {
    public static final TypeSeven INSTANCE = new TypeSeven();

    public TypeSeven() {
        super(7);
    }
}
