/*
 * Turns each Preferences snapshot into a Long for the downstream collector, and emits 0 when the
 * digital card notification time key has no stored value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DigitalCardNotificationTimeCollector(private val downstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppDataStore.PreferenceKeys.TIME_SINCE_DIGITAL_CARD_NOTIFICATION] ?: 0L)
    }
}
