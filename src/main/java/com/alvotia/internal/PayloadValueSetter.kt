/*
 * When invoked, writes the captured string into the payload's value.
 */
package com.alvotia.internal

internal class PayloadValueSetter(
    val value: String
) : (RequestPayload) -> Unit {
    override fun invoke(payload: RequestPayload) {
        payload.value = value
    }
}
