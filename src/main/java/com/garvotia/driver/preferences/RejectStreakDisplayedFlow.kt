/*
 * Exposes an Int stream over a Preferences flow, handing each snapshot's mapping to
 * RejectStreakDisplayedFlowCollector during collection.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RejectStreakDisplayedFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(RejectStreakDisplayedFlowCollector(collector))
    }
}
