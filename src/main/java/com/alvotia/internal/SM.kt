/*
 * Returns the value of LazyRegistry.lazyString cast to String, and throws if that value is null or
 * not a String.
 */
package com.alvotia.internal

object LazyStringSupplier4 : Function0<String> {
    override fun invoke(): String = LazyRegistry.lazyString.value as String
}
