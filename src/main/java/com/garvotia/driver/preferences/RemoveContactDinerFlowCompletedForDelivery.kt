/*
 * Unmarks one delivery's contact-diner flow by removing its ID from the stored set of completed
 * IDs.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys.CONTACT_DINER_COMPLETED_DELIVERY_IDS

internal suspend fun MutablePreferences.removeContactDinerFlowCompletedForDelivery(deliveryId: String) {
    // An absent key reads as an empty set, and the result is still written back.
    this[CONTACT_DINER_COMPLETED_DELIVERY_IDS] = this[CONTACT_DINER_COMPLETED_DELIVERY_IDS].orEmpty() - deliveryId
}
