/*
 * Marks the delivery code flow done for one delivery by adding its ID to a stored set.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.setDeliveryCodeFlowCompletedForDelivery(deliveryId: String) {
    // A missing key reads as null, so the first ID starts from an empty set.
    val deliveryCodeFlowCompletedForDeliveryIds = this[PreferenceKeys.DELIVER_CODE_COMPLETED_DELIVERY_IDS] ?: HashSet()
    this[PreferenceKeys.DELIVER_CODE_COMPLETED_DELIVERY_IDS] = deliveryCodeFlowCompletedForDeliveryIds + deliveryId
}
