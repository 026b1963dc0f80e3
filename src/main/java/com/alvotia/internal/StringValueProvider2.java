/*
 * A singleton whose label is read from LazyRegistry's lazily held value on every call.
 */
package com.alvotia.internal;

public final class StringValueProvider2 extends LazyLabeled {

    public static final StringValueProvider2 INSTANCE = new StringValueProvider2();

    @Override
    public final String getLabel() {
        return LazyRegistry.value.getValue();
    }
}
