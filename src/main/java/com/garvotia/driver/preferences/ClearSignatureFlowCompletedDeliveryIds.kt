/*
 * Deletes the stored signature-completed delivery IDs, leaving that key absent from preferences.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearSignatureFlowCompletedDeliveryIds() {
    remove(AppDataStore.PreferenceKeys.SIGNATURE_COMPLETED_DELIVERY_IDS)
}
