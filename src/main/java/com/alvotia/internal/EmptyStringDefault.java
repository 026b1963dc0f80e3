/*
 * Singleton ValueEnum whose name is read from the lazily resolved emptyDefaultTag in LazyRegistry
 * and whose value is always an empty string.
 */
package com.alvotia.internal;

public final class EmptyStringDefault extends ValueEnum {
    public static final EmptyStringDefault INSTANCE = new EmptyStringDefault();

    @Override
    public final String name() {
        return (String) LazyRegistry.emptyDefaultTag.getValue();
    }

    @Override
    public final String value() {
        return "";
    }
}
