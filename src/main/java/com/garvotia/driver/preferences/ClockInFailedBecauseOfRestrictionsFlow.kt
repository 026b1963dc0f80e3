package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

// Read failures fall back to empty preferences; any other error propagates.
internal suspend fun FlowCollector<Preferences>.handleClockInFailedBecauseOfRestrictionsError(
    it: Throwable
) {
    // Anything not an IOException, including coroutine cancellation, is rethrown rather than
    // emitted.
    if (it is IOException) emit(emptyPreferences()) else throw it
}
