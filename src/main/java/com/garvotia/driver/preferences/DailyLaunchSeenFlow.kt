/*
 * Exposes the daily-launch-seen value as a Flow of Long by mapping each upstream preferences
 * snapshot, reading a missing key as 0. When the handler emits empty preferences after a failed
 * read, the mapping reports 0 as well.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

// Read failures fall back to empty preferences; any other error propagates.
internal suspend fun FlowCollector<Preferences>.handleDailyLaunchSeenError(it: Throwable) {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        throw it
    }
}

class DailyLaunchSeenFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Emits once per upstream snapshot, even when the value is unchanged.
        upstream.collect { preferences ->
            collector.emit(preferences[AppDataStore.PreferenceKeys.DAILY_LAUNCH_SEEN] ?: 0L)
        }
    }
}
