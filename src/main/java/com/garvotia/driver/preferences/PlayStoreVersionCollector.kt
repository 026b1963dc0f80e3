/*
 * Emits the stored Play Store version string for each Preferences snapshot, and falls back to an
 * empty string when nothing is stored.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PlayStoreVersionCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppDataStore.PreferenceKeys.PLAY_STORE_VERSION] ?: "")
    }
}
