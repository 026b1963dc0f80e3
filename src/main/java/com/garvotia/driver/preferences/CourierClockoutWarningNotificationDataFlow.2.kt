package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one decoded value for every preferences snapshot, including snapshots where only other
 * keys changed.
 */
class CourierClockoutWarningNotificationDataFlow<T>(private val flow: Flow<Preferences>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(CourierClockoutWarningNotificationDataFlowCollector(collector))
    }
}
