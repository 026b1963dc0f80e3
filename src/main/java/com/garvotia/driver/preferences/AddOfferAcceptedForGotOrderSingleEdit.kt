/*
 * Adds one delivery ID to the got-order accepted-offers set, the same key that the batch edit
 * updates.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addOfferAcceptedForGotOrderSingleEdit(deliveryId: String) {
    val offerAcceptedForGotOrder = this.get(PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER) ?: hashSetOf()
    // Adding an ID that is already in the set leaves its contents unchanged.
    this[PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] = offerAcceptedForGotOrder.plus(deliveryId)
}
