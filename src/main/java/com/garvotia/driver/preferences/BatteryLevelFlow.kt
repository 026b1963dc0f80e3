/*
 * Adapts a Preferences flow into an Int flow; each collect collects the source once, passing every
 * snapshot through a BatteryLevelCollector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(BatteryLevelCollector<Preferences>(collector))
    }
}
