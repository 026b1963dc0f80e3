/*
 * Maps a Preferences flow to the stored pickup-accepted offer set.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OffersAcceptedForPickupFlow(
    private val flow: Flow<Preferences>
): Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Each collect re-collects upstream, and every Preferences emission yields one set.
        flow.collect(OffersAcceptedForPickupFlowCollector(collector))
    }
}
