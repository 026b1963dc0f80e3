package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

// Read failures fall back to empty preferences; any other error propagates.
internal suspend fun FlowCollector<MutablePreferences>.handleDailyLaunchSeenError(it: Throwable) {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        // Rethrowing keeps coroutine cancellation and non-IO errors from being masked as empty
        // data.
        throw it
    }
}
