/*
 * Turns each Preferences snapshot into the set stored under the shopping-completed offers key and
 * emits that set to the wrapped downstream collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OffersAcceptedShoppingCompletedCollector(
    private val downstream: FlowCollector<Set<String?>>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // If the key is absent, an empty set is emitted instead of null.
        val sceOffers = value[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED] ?: HashSet()
        downstream.emit(sceOffers)
    }
}
