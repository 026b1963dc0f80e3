/*
 * Adapts the preferences stream for clockout warning data: the wrapper's collect hands each
 * upstream preference snapshot to a dedicated collector built around the caller's collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

// Read failures fall back to empty preferences; any other error propagates.
internal suspend fun FlowCollector<Preferences>.handleCourierClockoutWarningNotificationDataError(
    it: Throwable
) {
    if (it is IOException) emit(emptyPreferences()) else throw it
}

class CourierClockoutWarningNotificationDataFlow<T>(private val flow: Flow<Preferences>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A new wrapping collector is built for each collect call, and every call collects
        // upstream again.
        flow.collect(CourierClockoutWarningNotificationDataFlowCollector(collector))
    }
}
