/*
 * Exposes a Long stream over a Preferences flow; each collection wraps the downstream collector in
 * AutoAcceptPreferenceUpdatedAtFlowCollector, which does the mapping.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoAcceptPreferenceUpdatedAtFlow(private val flow: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(AutoAcceptPreferenceUpdatedAtFlowCollector(collector))
    }
}
