package com.alvotia.internal

/**
 * Assigns a [value] to the `remoteAccess` field of the target [RequestPayload].
 */
internal class BooleanFieldAssigner(private val value: Boolean?) : (RequestPayload) -> Unit {
    override fun invoke(v: RequestPayload) { v.remoteAccess = value }
}
