package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyHolderBase2 {
    static {
        LazyKt.lazy(HookListLambda.INSTANCE);
    }
}
