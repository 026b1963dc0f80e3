/*
 * Drops one delivery id from the stored MMO dropoff-completed set; a missing key counts as empty,
 * and the key is always rewritten.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.removeMmoDropoffCompletedForDelivery(deliveryId: String) {
    val currentValues = this[AppDataStore.PreferenceKeys.MMO_DROPOFF_COMPLETED_DELIVERY_IDS] ?: hashSetOf()
    val newValues = currentValues.minus(deliveryId)
    this[AppDataStore.PreferenceKeys.MMO_DROPOFF_COMPLETED_DELIVERY_IDS] = newValues
}
