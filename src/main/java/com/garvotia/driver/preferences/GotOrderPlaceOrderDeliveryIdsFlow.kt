/*
 * Exposes a Preferences flow as a flow of place-order delivery id sets by passing collection
 * through GotOrderPlaceOrderDeliveryIdsCollector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GotOrderPlaceOrderDeliveryIdsFlow(private val unsafeTransform: Flow<Preferences>) :
    Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Each call to collect begins a separate collection of the source flow.
        unsafeTransform.collect(
            GotOrderPlaceOrderDeliveryIdsCollector(
                collector
            )
        )
    }
}
