package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

// Read failures fall back to empty preferences; any other error propagates.
internal suspend fun FlowCollector<MutablePreferences>.handleCourierClockoutPenaltyNotificationDataError(
    it: Throwable
) {
    // Only IOException is treated as recoverable; every other throwable reaches the caller.
    if (it is IOException) emit(emptyPreferences()) else throw it
}
