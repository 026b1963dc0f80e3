package com.alvotia.internal;

public final class TypeOneState extends ByteCodeHolder {
    public static final TypeOneState INSTANCE = new TypeOneState();

    public TypeOneState() {
        super(1);
    }
}
