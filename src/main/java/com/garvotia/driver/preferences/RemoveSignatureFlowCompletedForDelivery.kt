/*
 * Drops one delivery id from the stored signature-completed set; a missing key counts as empty,
 * and the key is always rewritten.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.removeSignatureFlowCompletedForDelivery(deliveryId: String) {
    val currentValues = this[AppDataStore.PreferenceKeys.SIGNATURE_COMPLETED_DELIVERY_IDS] ?: hashSetOf()
    val newValues = currentValues.minus(deliveryId)
    this[AppDataStore.PreferenceKeys.SIGNATURE_COMPLETED_DELIVERY_IDS] = newValues
}
