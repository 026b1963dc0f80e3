/*
 * Forwards one Int per Preferences snapshot, and repeated counts are emitted again.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class RejectStreakCountFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry reads as 0, so downstream never receives null.
        val streakCount = value[AppDataStore.PreferenceKeys.REJECT_STREAK_COUNT] ?: 0
        collector.emit(streakCount)
    }
}
