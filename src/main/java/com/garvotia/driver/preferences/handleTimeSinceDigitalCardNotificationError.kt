package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Non-I/O throwables, including cancellation, propagate untouched; only an IOException produces
 * the single fallback emission.
 */
private suspend fun FlowCollector<Preferences>.handleTimeSinceDigitalCardNotificationError(e: Throwable) {
    // Similar to the other error handler, if an I/O error occurs, we'll emit an empty preference
    // set and continue
    val mutablePreferences = when (e) {
        is IOException -> emptyPreferences()
        else -> throw e
    }
    emit(mutablePreferences)
}
