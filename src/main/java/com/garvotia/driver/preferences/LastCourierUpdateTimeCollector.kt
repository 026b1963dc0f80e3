package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps [Preferences] to the last courier update time, 0 when it is not set
 */
class LastCourierUpdateTimeCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emission suspends until downstream returns, so a slow consumer holds back the upstream
        // preferences collection.
        downstream.emit(
            value = value[AppDataStore.PreferenceKeys.LAST_COURIER_UPDATE_TIME] ?: 0L
        )
    }
}
