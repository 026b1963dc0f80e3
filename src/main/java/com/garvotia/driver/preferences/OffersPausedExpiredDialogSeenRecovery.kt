/*
 * Substitutes empty preferences for a failed I/O read; non-I/O errors are thrown again.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun offersPausedExpiredDialogSeenRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    if (e !is IOException) {
        throw e
    }
    // The collector receives a single empty snapshot.
    collector.emit(emptyPreferences())
}
