/*
 * Emits the stored token string from each Preferences snapshot to the wrapped collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FcmTokenCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset token is sent as an empty string rather than null.
        downstream.emit(value[AppDataStore.PreferenceKeys.FCM_TOKEN] ?: "")
    }
}
