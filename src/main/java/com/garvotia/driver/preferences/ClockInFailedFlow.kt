/*
 * Maps an upstream Preferences flow to a Boolean flow of the
 * CLOCK_IN_FAILED_BECAUSE_OF_RESTRICTIONS flag.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClockInFailedFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A fresh wrapper per collect keeps separate collections from sharing any state.
        upstream.collect(ClockInFailedFlowCollector(collector))
    }
}
