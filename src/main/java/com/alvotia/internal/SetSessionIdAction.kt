package com.alvotia.internal

/**
 * Action that sets the session ID in a RequestPayload.
 */
class SetSessionIdAction(
    private val value: String
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        (target as RequestPayload).sessionId = value
    }
}
