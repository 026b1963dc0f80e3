/*
 * Adds a delivery ID to the stored set of deliveries whose contact-diner flow is complete.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.writeContactDinerFlowCompletedForDelivery(deliveryId: String) {
    // A missing key starts from an empty set, and adding an ID already present changes nothing.
    val completedIds = this[PreferenceKeys.CONTACT_DINER_COMPLETED_DELIVERY_IDS] ?: HashSet()
    this[PreferenceKeys.CONTACT_DINER_COMPLETED_DELIVERY_IDS] = completedIds + deliveryId
}
