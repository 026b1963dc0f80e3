/*
 * Adds one delivery ID to the shopping-completed accepted-offers set, starting from an empty set
 * when the key is unset.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addOfferAcceptedForShoppingCompletedEdit(deliveryId: String) {
    val offerAcceptedForShoppingCompleted = this.get(PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED) ?: hashSetOf()
    // The set is reassigned because plus returns a new set instead of changing the existing one.
    this[PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_COMPLETED] = offerAcceptedForShoppingCompleted.plus(deliveryId)
}
