/*
 * Merges a batch of delivery IDs into the got-order accepted-offers set; the single-ID edit writes
 * to this same key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addOfferAcceptedForGotOrderEdit(deliveryIds: Set<String>) {
    // A null result means the key was never written, so the union starts from nothing.
    val offersAcceptedForGotOrder = this.get(PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER) ?: hashSetOf()
    this[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] = offersAcceptedForGotOrder.plus(deliveryIds)
}
