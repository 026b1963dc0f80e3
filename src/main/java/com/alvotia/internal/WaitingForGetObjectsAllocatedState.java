package com.alvotia.internal;

public final class WaitingForGetObjectsAllocatedState extends ProtocolKind {
    public static final WaitingForGetObjectsAllocatedState INSTANCE = new WaitingForGetObjectsAllocatedState();

    public WaitingForGetObjectsAllocatedState() {
        super("WaitingForGetObjectsAllocated");
    }
}
