package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearDeliveryCodeFlowCompletedDeliveryIds(it: MutablePreferences) {
    // Removing the key when it is absent leaves the preferences unchanged.
    it.remove(AppDataStore.PreferenceKeys.DELIVER_CODE_COMPLETED_DELIVERY_IDS)
}
