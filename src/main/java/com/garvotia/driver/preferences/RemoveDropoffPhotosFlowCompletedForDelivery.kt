/*
 * Clears the dropoff-photos completion mark for one delivery by subtracting its ID from the stored
 * set.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys.DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS

internal suspend fun MutablePreferences.removeDropoffPhotosFlowCompletedForDelivery(deliveryId: String) {
    // Example: a stored {"d1","d2"} minus "d1" is written back as {"d2"}.
    this[DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS] = this[DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS].orEmpty() - deliveryId
}
