package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Rethrows everything except IOException, cancellation included; only I/O failures become one
 * emitted value.
 */
private suspend fun FlowCollector<Preferences>.handleVersionFlowError(e: Throwable) {
    // On an I/O error, emit an empty preference set instead of failing
    val preferences = when (e) {
        is IOException -> emptyPreferences()
        else -> throw e
    }
    emit(preferences)
}
