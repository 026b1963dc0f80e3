/*
 * Implements IReporter; send returns immediately without reading its arguments, so no event is
 * built or delivered.
 */
package com.garvotia.analytics.reporters.braze

import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.providers.ProviderCollection
import com.garvotia.analytics.reporters.IReporter

class BrazeReporter: IReporter {
    override suspend fun send(eventName: String, providerCollection: ProviderCollection, eventData: UniversalEventData) {
    }
}
