/*
 * Adapts the preferences stream for clockout penalty data: collecting the wrapper collects the
 * upstream flow, routing each snapshot through a dedicated collector that wraps the downstream
 * one.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

// Read failures fall back to empty preferences; any other error propagates.
internal suspend fun FlowCollector<Preferences>.handleCourierClockoutPenaltyNotificationDataError(
    it: Throwable
) {
    if (it is IOException) emit(emptyPreferences()) else throw it
}

class CourierClockoutPenaltyNotificationDataFlow<T>(private val flow: Flow<Preferences>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Nothing is cached; every collect starts a fresh upstream collection.
        flow.collect(CourierClockoutPenaltyNotificationDataFlowCollector(collector))
    }
}
