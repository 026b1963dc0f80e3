/*
 * Singleton subclass of LazyHolderBase that adds no members of its own.
 */
package com.alvotia.internal;

public final class DefaultTag extends LazyHolderBase {
   public static final DefaultTag INSTANCE = new DefaultTag();
}
