package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyLaunchSeenFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // An unset key reads as 0L; emits on every snapshot, even when this key is unchanged.
        upstream.collect { preferences ->
            collector.emit(preferences[AppDataStore.PreferenceKeys.DAILY_LAUNCH_SEEN] ?: 0L)
        }
    }
}
