package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Function to save delivery completion rate data to the key value data store.
 */
internal fun MutablePreferences.setCompletionRateData(deliveryCompletionRateData: Set<String>) {
    // Replaces the whole stored set; nothing is merged with earlier data.
    this[DeliveryCompletionHelperDataStore.PreferenceKeys.COMPLETION_RATE_DATA] =
        deliveryCompletionRateData
}
