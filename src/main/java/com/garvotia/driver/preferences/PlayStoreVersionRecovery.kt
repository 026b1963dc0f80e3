/*
 * Handles a preferences read failure: IOException yields empty preferences, anything else is
 * rethrown.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun playStoreVersionRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    if (e !is IOException) {
        throw e
    }
    // In empty preferences every key reads as absent.
    collector.emit(emptyPreferences())
}
