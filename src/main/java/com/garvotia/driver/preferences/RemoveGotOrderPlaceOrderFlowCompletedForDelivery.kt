/*
 * Drops one delivery ID from the place-order completed set held under
 * GOT_ORDER_PLACE_ORDER_DELIVERY_IDS.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys.GOT_ORDER_PLACE_ORDER_DELIVERY_IDS

internal suspend fun MutablePreferences.removeGotOrderPlaceOrderFlowCompletedForDelivery(deliveryId: String) {
    // Set subtraction builds a new set that is then assigned, so the key gets a value even when it
    // was absent.
    this[GOT_ORDER_PLACE_ORDER_DELIVERY_IDS] = this[GOT_ORDER_PLACE_ORDER_DELIVERY_IDS].orEmpty() - deliveryId
}
