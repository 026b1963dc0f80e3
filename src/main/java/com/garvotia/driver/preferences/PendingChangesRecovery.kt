/*
 * Emits empty preferences after an IOException so downstream sees no keys; other errors rethrow.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun pendingChangesRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    // Rethrown errors bypass the emit entirely.
    if (e !is IOException) {
        throw e
    }
    collector.emit(emptyPreferences())
}
