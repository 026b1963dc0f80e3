/*
 * Writes its captured Boolean into a RequestPayload's booleanValue, changing the passed payload in
 * place.
 */
package com.alvotia.internal

internal class SetBooleanFieldAction(private val value: Boolean) : (RequestPayload) -> Unit {
    override fun invoke(pb: RequestPayload) {
        pb.booleanValue = value
    }

}
