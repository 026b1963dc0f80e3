/*
 * Parses the stored non-scheduled clock-in JSON from each received Preferences snapshot with
 * NonScheduledDriverClockInData.fromJson and emits the result downstream; a missing entry is
 * replaced with an empty string, so fromJson runs on every snapshot.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.notification.NonScheduledDriverClockInData
import kotlinx.coroutines.flow.FlowCollector

class NonScheduledClockInDataCollector<T> (private val collector: FlowCollector<NonScheduledDriverClockInData>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(
            NonScheduledDriverClockInData.fromJson(
                value[AppDataStore.PreferenceKeys.NON_SCHEDULED_CLOCK_IN_DATA] ?: ""
            )
        )
    }
}
