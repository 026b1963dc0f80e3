/*
 * Removes the DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS entry; removing an absent key leaves the
 * preferences unchanged.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearDropoffPhotosFlowCompletedDeliveryIds(preferences: MutablePreferences) {
    preferences.remove(AppDataStore.PreferenceKeys.DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS)
}
