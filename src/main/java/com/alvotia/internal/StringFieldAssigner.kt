package com.alvotia.internal

/**
 * Assigns a [value] to the `locale` field of the target [RequestPayload].
 */
internal class StringFieldAssigner(private val value: String?) : (RequestPayload) -> Unit {
    override fun invoke(v: RequestPayload) { v.locale = value }
}
