/*
 * Reads the GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS set from every incoming Preferences snapshot and
 * emits it to the wrapped collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GotOrderConfirmDrinkDeliveryIdsCollector(private val unsafeFlow: FlowCollector<Set<String>>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, an empty HashSet is emitted in place of null.
        val ids: Set<String> =
            value[AppDataStore.PreferenceKeys.GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS] ?: HashSet<String>()
        return unsafeFlow.emit(ids)
    }
}
