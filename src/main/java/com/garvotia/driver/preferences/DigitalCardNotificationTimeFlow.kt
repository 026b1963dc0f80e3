/*
 * Adapts a Preferences flow into a Long flow: each collect call wraps the caller's collector in
 * DigitalCardNotificationTimeCollector and then collects upstream.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DigitalCardNotificationTimeFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(DigitalCardNotificationTimeCollector(collector))
    }
}
