/*
 * Sets the builder's items to the held list each invoke, overwriting them with null when the list
 * is null.
 */
package com.alvotia.internal

class ListAssigner(@JvmField val value: List<Any>?) : Function1<RequestPayload, Unit> {
    override fun invoke(builder: RequestPayload) {
        builder.items = value
    }
}
