/*
 * Returns StringResources.constantString's value on each call, as an untyped supplier.
 */
package com.alvotia.internal

internal object StringConstantLambda : Function0<Any?> {
    override fun invoke(): Any {
        return StringResources.constantString.value
    }
}
