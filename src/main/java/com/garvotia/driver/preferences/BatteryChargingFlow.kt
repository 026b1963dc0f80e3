/*
 * Exposes a Preferences flow as a Boolean flow: each collect wraps the downstream collector in
 * BatteryChargingCollector and collects the source through it.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryChargingFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BatteryChargingCollector<Preferences>(collector))
    }
}
