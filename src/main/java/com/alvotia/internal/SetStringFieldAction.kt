/*
 * Writes its captured String into a RequestPayload's stringValue, changing the passed payload in
 * place.
 */
package com.alvotia.internal

internal class SetStringFieldAction(private val value: String) : (RequestPayload) -> Unit {
    override fun invoke(pb: RequestPayload) {
        pb.stringValue = value
    }
}
