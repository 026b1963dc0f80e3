/*
 * Merges delivery IDs into the stored set of offers accepted for delivery; an ID that is already
 * present stays a single entry.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addOfferAcceptedForDeliveryEdit(deliveryIds: Set<String>) {
    val offersAcceptedForDelivery = this.get(PreferenceKeys.OFFERS_ACCEPTED_FOR_DELIVERY) ?: hashSetOf()
    // plus returns a new set rather than changing the one read, so writing it back is what stores
    // the merge.
    this[PreferenceKeys.OFFERS_ACCEPTED_FOR_DELIVERY] = offersAcceptedForDelivery.plus(deliveryIds)
}
