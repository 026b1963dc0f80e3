/*
 * Returns LazyRegistry.lookup, read again on each call.
 */
package com.alvotia.internal

object StringLookupSupplier : () -> String {
  override fun invoke(): String = LazyRegistry.lookup
}
