/*
 * Turns each upstream Preferences snapshot into the stored REAP_STREAK_COUNT, emitting 0 for a
 * missing key, so a streak never recorded reads as zero.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReapStreakCountFlow(
    val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // One emission per snapshot with no duplicate filtering, and each collector triggers a
        // separate upstream collection.
        upstream.collect { value ->
            collector.emit(value[AppDataStore.PreferenceKeys.REAP_STREAK_COUNT] ?: 0)
        }
    }
}
