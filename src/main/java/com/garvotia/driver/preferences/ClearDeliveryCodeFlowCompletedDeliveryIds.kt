/*
 * Deletes the DELIVER_CODE_COMPLETED_DELIVERY_IDS entry from the passed preferences; no other key
 * is touched.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearDeliveryCodeFlowCompletedDeliveryIds(preferences: MutablePreferences) {
    preferences.remove(AppDataStore.PreferenceKeys.DELIVER_CODE_COMPLETED_DELIVERY_IDS)
}
