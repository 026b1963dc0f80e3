package com.alvotia.internal;

public final class WaitingForDeoptimizationState extends ProtocolKind {

    public static final WaitingForDeoptimizationState INSTANCE = new WaitingForDeoptimizationState();

    public WaitingForDeoptimizationState() {
        super("WaitingForDeoptimization");
    }
}
