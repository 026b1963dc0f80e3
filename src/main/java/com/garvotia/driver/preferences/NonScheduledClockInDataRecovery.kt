/*
 * Recovers from an IOException by emitting empty preferences instead; other errors are rethrown.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun nonScheduledClockInDataRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    if (e !is IOException) {
        throw e
    }
    // Collectors then see no stored keys rather than an error.
    collector.emit(emptyPreferences())
}
