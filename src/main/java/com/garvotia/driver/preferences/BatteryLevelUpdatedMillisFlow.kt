/*
 * Presents a Preferences flow as a Long flow of battery-level update times by routing every
 * snapshot through a BatteryLevelUpdatedMillisCollector on collect.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelUpdatedMillisFlow(private val flow: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(BatteryLevelUpdatedMillisCollector<Preferences>(collector))
    }
}
