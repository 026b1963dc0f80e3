/*
 * Forwards one Boolean per Preferences snapshot and does not filter repeated values.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ClockInFailedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry is treated as false, so the emitted value is never null.
        val clockInFailed = value[AppDataStore.PreferenceKeys.CLOCK_IN_FAILED_BECAUSE_OF_RESTRICTIONS] ?: false
        collector.emit(clockInFailed)
    }
}
