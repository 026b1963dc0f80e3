/*
 * Passes every builder straight to the wrapped delegate, adding no behaviour of its own.
 */
package com.alvotia.internal

class ForwardingAction(@JvmField val delegate: Function1<PayloadBuilder, Unit>) : Function1<PayloadBuilder, Unit> {

    override fun invoke(builder: PayloadBuilder) {
        this.delegate.invoke(builder)
    }
}
