/*
 * Tracks one event when invoked: it validates the account and external IDs, then dispatches an
 * EventUpdateLambda carrying every constructor value under PropagationConfig2.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties

internal class TrackEventTask(
    private val accountId: String,
    private val externalId: String,
    private val address: EventAddress,
    private val eventType: String,
    private val properties: EventProperties,
    private val source: String
) : Function0<Unit> {
    override fun invoke() {
        ParameterValidator.validate(accountId, "accountId")
        ParameterValidator.validate(externalId, "externalId")
        // The same handle is both the dispatch target and a value inside the lambda.
        val usxHandle = DependencyContainerHolder.getUsxHandle()
        usxHandle.dispatch(
            PropagationConfig2,
            EventUpdateLambda(
                usxHandle = usxHandle,
                externalId = externalId,
                address = address,
                eventType = eventType,
                properties = properties,
                source = source,
                accountId = accountId
            )
        )
    }
}
