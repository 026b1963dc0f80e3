/*
 * Shared singleton of a LazyHolderBase2 subclass that adds no behaviour of its own.
 */
package com.alvotia.internal;

public final class DefaultLazyHolder extends LazyHolderBase2 {
   public static final DefaultLazyHolder INSTANCE = new DefaultLazyHolder();
}
