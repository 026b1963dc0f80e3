/*
 * Exposes the completed delivery IDs as a Set<String> flow by collecting the underlying
 * Preferences flow through a mapping collector built for each collect call.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeliverCodeCompletedDeliveryIdsFlow(
    private val flow: Flow<Preferences>
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(DeliverCodeCompletedDeliveryIdsCollector(collector))
    }
}
