package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ValueEnum {
    public static final Lazy LAZY_VALUE = LazyKt.lazy(Gd.INSTANCE);

    public abstract String name();

    public abstract String value();
}
