/*
 * Replaces the payload's items with the list given when the action was created.
 */
package com.alvotia.internal

internal class SetListAction2(val values: List<Any?>) : Function1<RequestPayload, Unit> {
    override fun invoke(payload: RequestPayload) {
        payload.items = values
    }
}
