/*
 * Merges delivery IDs into the pickup accepted-offers set, treating a missing key as empty.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addOfferAcceptedForPickupEdit(deliveryIds: Set<String>) {
    val offersAcceptedForPickup = this.get(PreferenceKeys.OFFERS_ACCEPTED_FOR_PICKUP) ?: hashSetOf()
    // The union keeps every earlier entry, so this edit never removes an ID.
    this[PreferenceKeys.OFFERS_ACCEPTED_FOR_PICKUP] = offersAcceptedForPickup.plus(deliveryIds)
}
