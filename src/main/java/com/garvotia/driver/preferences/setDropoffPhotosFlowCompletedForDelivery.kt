/*
 * Marks the drop-off photos flow done for one delivery by adding its ID to a stored set of IDs.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.setDropoffPhotosFlowCompletedForDelivery(deliveryId: String) {
    // A missing key starts from an empty set, and adding a repeated ID leaves the set unchanged.
    val dropoffPhotosFlowCompletedForDeliveryIds =
        this[PreferenceKeys.DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS] ?: HashSet()
    this[PreferenceKeys.DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS] =
        dropoffPhotosFlowCompletedForDeliveryIds + deliveryId
}
