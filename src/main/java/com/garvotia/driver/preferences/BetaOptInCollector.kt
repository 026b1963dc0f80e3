package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps [Preferences] to whether the user opted in to the beta
 */
class BetaOptInCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Only BETA_OPT_IN is read; changes to other keys still emit, possibly repeating the same
        // value.
        downstream.emit(
            value = value[AppDataStore.PreferenceKeys.BETA_OPT_IN] ?: false
        )
    }
}
