/*
 * Emits empty preferences when reading failed with an IOException, and rethrows every other
 * throwable.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun offerDetailsScreenDisplayedAtRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    if (e !is IOException) {
        throw e
    }
    // One empty snapshot is emitted, carrying no stored keys.
    collector.emit(emptyPreferences())
}
