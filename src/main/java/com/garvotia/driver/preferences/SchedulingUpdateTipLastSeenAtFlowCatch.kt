package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.emptyPreferences

// On an I/O failure while reading, emit empty preferences; any other error is rethrown.
internal suspend fun FlowCollector<Preferences>.handleSchedulingUpdateTipLastSeenAtFlowError(e: Throwable) {
    // Collectors get an empty value instead of the exception; cancellation still propagates
    // because it is not an IOException.
    if (e is IOException) emit(emptyPreferences()) else throw e
}
