/*
 * Takes one delivery ID out of the set of deliveries marked as done with the check-drink step.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys.GOT_ORDER_CHECK_DRINK_DELIVERY_IDS

internal suspend fun MutablePreferences.removeGotOrderCheckDrinkFlowCompletedForDelivery(deliveryId: String) {
    // With no stored set yet, this writes an empty set under the key.
    this[GOT_ORDER_CHECK_DRINK_DELIVERY_IDS] = this[GOT_ORDER_CHECK_DRINK_DELIVERY_IDS].orEmpty() - deliveryId
}
