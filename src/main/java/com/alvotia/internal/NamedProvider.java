/*
 * Abstract base class holding an immutable name, plus one shared value computed lazily from
 * SignalListSupplier on first access.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class NamedProvider {

    public static final Lazy lazyName = LazyKt.lazy(SignalListSupplier.INSTANCE);
    public final String name;

    public NamedProvider(String name) {
        this.name = name;
    }
}
