/*
 * Copies the source's value into the builder's code, writing null when the source itself is null.
 */
package com.alvotia.internal

class IntegerFieldAssigner(@JvmField val source: NumericCode?) : Function1<PayloadBuilder, Unit> {
    override fun invoke(builder: PayloadBuilder) {
        builder.code = source?.value
    }
}
