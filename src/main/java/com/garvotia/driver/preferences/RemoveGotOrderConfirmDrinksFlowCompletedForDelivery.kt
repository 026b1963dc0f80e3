/*
 * Removes the given delivery from the completed confirm-drinks IDs, while every other ID in the
 * set stays.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys.GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS

internal suspend fun MutablePreferences.removeGotOrderConfirmDrinksFlowCompletedForDelivery(deliveryId: String) {
    // Matching is by exact string equality, so an ID with different case or spacing is not
    // removed.
    this[GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS] = this[GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS].orEmpty() - deliveryId
}
