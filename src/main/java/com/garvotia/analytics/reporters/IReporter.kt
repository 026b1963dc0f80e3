/*
 * Contract for suspending reporters that deliver a named event with its data and shared provider
 * context.
 */
package com.garvotia.analytics.reporters

import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.providers.ProviderCollection

interface IReporter {
    suspend fun send(
        eventName: String,
        providerCollection: ProviderCollection,
        eventData: UniversalEventData)
}
