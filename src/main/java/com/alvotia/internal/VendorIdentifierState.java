package com.alvotia.internal;

public final class VendorIdentifierState extends NamedProvider {
    public static final VendorIdentifierState INSTANCE = new VendorIdentifierState();

    public VendorIdentifierState() {
        super("examplevendor");
    }
}
