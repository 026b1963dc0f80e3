/*
 * Reads the battery-level update time in milliseconds from each received Preferences snapshot and
 * forwards it downstream; an absent key yields 0L, so downstream sees zero rather than null.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelUpdatedMillisCollector<T>(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val lastUpdatedMillis = value[AppDataStore.PreferenceKeys.BATTERY_LEVEL_UPDATED_MILLIS] ?: 0L
        collector.emit(lastUpdatedMillis)
    }
}
