/*
 * Removes a delivery ID from the set recording completed delivery-code flows, changing only this
 * MutablePreferences.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys.DELIVER_CODE_COMPLETED_DELIVERY_IDS

internal suspend fun MutablePreferences.removeDeliveryCodeFlowCompletedForDelivery(deliveryId: String) {
    // Removing an ID that is not present leaves the stored set unchanged.
    this[DELIVER_CODE_COMPLETED_DELIVERY_IDS] = this[DELIVER_CODE_COMPLETED_DELIVERY_IDS].orEmpty() - deliveryId
}
