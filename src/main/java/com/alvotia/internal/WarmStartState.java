package com.alvotia.internal;

public final class WarmStartState extends LazyHolderBase2 {
    public static final WarmStartState INSTANCE = new WarmStartState();
}
