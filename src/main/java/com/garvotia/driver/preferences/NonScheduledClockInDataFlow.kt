/*
 * Adapts a Preferences flow into a flow of NonScheduledDriverClockInData; each collect collects
 * the source once through NonScheduledClockInDataCollector, so every snapshot produces one parsed
 * value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.notification.NonScheduledDriverClockInData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonScheduledClockInDataFlow(private val flow: Flow<Preferences>) :
    Flow<NonScheduledDriverClockInData> {
    override suspend fun collect(collector: FlowCollector<NonScheduledDriverClockInData>) {
        flow.collect(NonScheduledClockInDataCollector<Preferences>(collector))
    }

}
