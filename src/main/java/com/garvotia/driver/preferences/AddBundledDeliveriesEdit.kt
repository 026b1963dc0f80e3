/*
 * Merges the given IDs into the stored bundled-deliveries string set inside a preferences edit
 * block, keeping the IDs already there.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addBundledDeliveriesEdit(deliveryIds: Set<String>) {
    // A missing key is treated as an empty set, so the first call simply stores the given IDs.
    val bundledDeliveries = this.get(PreferenceKeys.BUNDLED_DELIVERIES) ?: hashSetOf()
    this[PreferenceKeys.BUNDLED_DELIVERIES] = bundledDeliveries.plus(deliveryIds)
}
