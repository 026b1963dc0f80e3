/*
 * Turns each received Preferences snapshot into its stored battery level and forwards that Int to
 * the wrapped collector, emitting 0 when no level is stored.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BatteryLevelCollector<T>(private val collector: FlowCollector<Int>)
    : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val batteryLevel = value[AppDataStore.PreferenceKeys.BATTERY_LEVEL] ?: 0
        collector.emit(batteryLevel)
    }
}
