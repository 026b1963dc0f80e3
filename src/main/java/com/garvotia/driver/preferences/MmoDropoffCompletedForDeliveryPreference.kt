/*
 * Adds a delivery ID to the stored set of IDs whose MMO dropoff is marked completed.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.addMmoDropoffCompletedForDelivery(deliveryId: String) {
    // A missing set counts as empty, so the first ID creates it; an ID already present leaves the
    // set unchanged.
    val existingSet = this[AppDataStore.PreferenceKeys.MMO_DROPOFF_COMPLETED_DELIVERY_IDS] ?: hashSetOf()
    this[AppDataStore.PreferenceKeys.MMO_DROPOFF_COMPLETED_DELIVERY_IDS] = existingSet + deliveryId
}
