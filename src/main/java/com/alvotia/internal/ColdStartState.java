package com.alvotia.internal;

public final class ColdStartState extends LazyHolderBase2 {
    public static final ColdStartState INSTANCE = new ColdStartState();
}
