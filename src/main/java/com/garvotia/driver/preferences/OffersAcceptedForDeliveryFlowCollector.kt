package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OffersAcceptedForDeliveryFlowCollector(
    private val collector: FlowCollector<Set<String>>
): FlowCollector<Preferences> {

    // Emits the stored set, or an empty set when the key is unset.
    override suspend fun emit(value: Preferences) {
        // The empty-set fallback runs only when the key is missing, because emit returns Unit,
        // never null. Readers cannot tell an unset key from a stored empty set.
        value[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_DELIVERY]?.let {
            collector.emit(it)
        } ?: collector.emit(hashSetOf())
    }
}
