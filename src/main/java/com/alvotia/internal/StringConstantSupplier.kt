/*
 * Each invoke returns the value held by LazyRegistry.getConstantString.
 */
package com.alvotia.internal

internal object StringConstantSupplier : Function0<Any?> {
    override fun invoke(): Any = LazyRegistry.getConstantString.value
}
