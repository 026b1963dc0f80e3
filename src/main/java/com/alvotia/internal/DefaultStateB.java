/*
 * Singleton subclass of LazyHolderBase2 that adds no members of its own.
 */
package com.alvotia.internal;

public final class DefaultStateB extends LazyHolderBase2 {
    public static final DefaultStateB INSTANCE = new DefaultStateB();
}
