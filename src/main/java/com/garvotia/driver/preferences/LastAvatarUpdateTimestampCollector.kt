/*
 * Maps each Preferences snapshot to the last avatar update timestamp and forwards it to the
 * wrapped collector, repeats included.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastAvatarUpdateTimestampCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key becomes 0L.
        val timestamp = value[AppDataStore.PreferenceKeys.LAST_AVATAR_UPDATE_TIMESTAMP] ?: 0L
        collector.emit(timestamp)
    }
}
