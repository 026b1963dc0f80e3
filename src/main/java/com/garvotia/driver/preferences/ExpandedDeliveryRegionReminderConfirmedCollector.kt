package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps [Preferences] to whether the expanded delivery region reminder was confirmed
 */
class ExpandedDeliveryRegionReminderConfirmedCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key maps to false, so an unconfirmed reminder and one never stored look
        // identical downstream.
        downstream.emit(
            value = value[AppDataStore.PreferenceKeys.EXPANDED_DELIVERY_REGION_REMINDER_CONFIRMED] ?: false
        )
    }
}
