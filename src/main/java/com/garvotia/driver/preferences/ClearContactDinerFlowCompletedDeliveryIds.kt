/*
 * Deletes the CONTACT_DINER_COMPLETED_DELIVERY_IDS entry from the passed preferences, leaving
 * every other key as it is.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearContactDinerFlowCompletedDeliveryIds(preferences: MutablePreferences) {
    preferences.remove(AppDataStore.PreferenceKeys.CONTACT_DINER_COMPLETED_DELIVERY_IDS)
}
