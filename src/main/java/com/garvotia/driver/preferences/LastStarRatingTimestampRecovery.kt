package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/** Falls back to empty preferences when the store can't be read; any other error is rethrown. */
internal suspend fun lastStarRatingTimestampRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    // Only I/O failures are absorbed; cancellation and other errors are rethrown so callers still
    // see them.
    if (e !is IOException) {
        throw e
    }
    collector.emit(emptyPreferences())
}
