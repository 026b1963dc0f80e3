/*
 * Maps each Preferences snapshot to its REJECT_STREAK_DISPLAYED value and forwards it downstream.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class RejectStreakDisplayedFlowCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields 0 rather than null.
        collector.emit(value[PreferenceKeys.REJECT_STREAK_DISPLAYED] ?: 0)
    }
}
