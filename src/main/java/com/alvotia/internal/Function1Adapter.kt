/*
 * Lets a RequestPayload handler stand in for an untyped one-argument function by casting each
 * argument before forwarding it.
 */
package com.alvotia.internal

class Function1Adapter(private val f: Function1<RequestPayload, Unit>) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        f(p0 as RequestPayload)
    }
}
