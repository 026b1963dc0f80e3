package com.alvotia.internal;

public final class CoarseLocationCapability extends LazyConstants {
    public static final CoarseLocationCapability INSTANCE = new CoarseLocationCapability();
}
