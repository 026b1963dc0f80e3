/*
 * Turns a Preferences flow into a Long flow of the display time, collecting the upstream flow once
 * for each collect call on this flow.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfferDetailsScreenDisplayedAtFlow(
    private val flow: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(OfferDetailsScreenDisplayedAtCollector(collector))
    }
}
