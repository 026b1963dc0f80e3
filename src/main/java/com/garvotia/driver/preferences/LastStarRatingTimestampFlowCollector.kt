/*
 * Forwards one Long per Preferences snapshot, unchanged apart from the missing-key default.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastStarRatingTimestampFlowCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Without a stored timestamp the emitted value is 0L, so callers see 0 rather than null.
        val lastShownTime = value[AppDataStore.PreferenceKeys.LAST_STAR_RATING_TIMESTAMP] ?: 0L
        collector.emit(lastShownTime)
    }
}
