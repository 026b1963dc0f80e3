package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps [Preferences] to the ids of the catering order clock-in dialogs already seen
 *
 * Refer to [CateringOrderClockInDialogSeenFlow] for more info.
 *
 */
class CateringOrderClockInDialogSeenCollector(
    private val downstream: FlowCollector<Set<String>>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key gives a fresh empty set on each emission; downstream cannot tell it from a
        // stored empty set.
        downstream.emit(
            value = value[AppDataStore.PreferenceKeys.CATERING_ORDER_CLOCK_IN_DIALOG_SEEN] ?: HashSet()
        )
    }
}
