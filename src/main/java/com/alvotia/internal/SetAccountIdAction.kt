package com.alvotia.internal

/**
 * Action that sets the account ID in a RequestPayload.
 */
class SetAccountIdAction(
    private val value: String
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        (target as RequestPayload).accountId = value
    }
}
