package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps [Preferences] to the last recognized activity confidence, 0 when it is not set
 */
class LastRecognizedActivityConfidenceCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Preferences> {
    /**
     * Emits for every snapshot, even if this key is unchanged; a stored 0 equals an absent key.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value = value[AppDataStore.PreferenceKeys.LAST_RECOGNIZED_ACTIVITY_CONFIDENCE] ?: 0
        )
    }
}
