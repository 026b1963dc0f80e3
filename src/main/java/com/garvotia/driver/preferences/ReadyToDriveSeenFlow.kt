/*
 * Emits the Boolean stored under READY_TO_DRIVE_SEEN for every upstream Preferences snapshot,
 * including repeats when other keys change.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadyToDriveSeenFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // Until the key is written, collectors see false.
            val value = it[AppDataStore.PreferenceKeys.READY_TO_DRIVE_SEEN] ?: false
            collector.emit(value)
        }
    }
}
