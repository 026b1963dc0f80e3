/*
 * Abstract base whose subclasses supply getLabel. Initializing the class calls LazyKt.lazy on
 * ProbeListSupplier.INSTANCE.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyLabeled {
    static {
        LazyKt.lazy(ProbeListSupplier.INSTANCE);
    }

    public abstract String getLabel();
}
