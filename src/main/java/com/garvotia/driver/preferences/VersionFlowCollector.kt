/*
 * Forwards one String per Preferences snapshot and never emits null.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class VersionFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing VERSION entry is emitted as an empty string.
        val version = value[AppDataStore.PreferenceKeys.VERSION] ?: ""
        collector.emit(version)
    }
}
