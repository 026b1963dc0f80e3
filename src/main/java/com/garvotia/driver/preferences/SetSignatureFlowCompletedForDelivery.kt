/*
 * Adds deliveryId to the set stored under SIGNATURE_COMPLETED_DELIVERY_IDS, starting from an empty
 * set when the key is absent; an ID already in the set changes nothing.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSignatureFlowCompletedForDelivery(deliveryId: String) {
    this[AppDataStore.PreferenceKeys.SIGNATURE_COMPLETED_DELIVERY_IDS] =
        (this[AppDataStore.PreferenceKeys.SIGNATURE_COMPLETED_DELIVERY_IDS] ?: hashSetOf()).plus(deliveryId)
}
