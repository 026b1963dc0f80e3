/*
 * Maps each received Preferences snapshot to its battery-charging flag and forwards it to the
 * wrapped collector, using false when the key is absent.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BatteryChargingCollector<T>(private val collector: FlowCollector<Boolean>)
    : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val isCharging = value[AppDataStore.PreferenceKeys.BATTERY_CHARGING] ?: false
        collector.emit(isCharging)
    }
}
