/*
 * Decodes each Preferences snapshot into a PendingChanges object parsed from the JSON string under
 * PENDING_PREFERRED_SCHEDULE_DATA, with a fresh Gson instance per snapshot. It emits once per
 * upstream snapshot, unfiltered.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.garvotia.driver.neon.account.screens.preferredschedule.model.PendingChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingPreferredScheduleFlow(private val source: Flow<Preferences>) : Flow<PendingChanges?> {
    override suspend fun collect(collector: FlowCollector<PendingChanges?>) {
        source.collect {
            // Gson yields null when nothing is stored (empty string)
            val value: PendingChanges? = Gson().fromJson(
                it[AppDataStore.PreferenceKeys.PENDING_PREFERRED_SCHEDULE_DATA] ?: "",
                PendingChanges::class.java
            )
            // Null reaches collectors when the key is missing; text that fromJson cannot parse as
            // PendingChanges throws out of collect instead.
            collector.emit(value)
        }
    }
}
