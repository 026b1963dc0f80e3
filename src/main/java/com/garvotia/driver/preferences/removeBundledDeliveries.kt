package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Function to remove the bundled delivery ids from the bundled delivery ids key value store.
 */
internal fun MutablePreferences.removeBundledDeliveries(deliveryIds: Set<String>) {
    val bundledDeliveriesPreferenceKey = DeliveryCompletionHelperDataStore.PreferenceKeys.BUNDLED_DELIVERIES
    // A missing key counts as empty, so {a,b} minus {b,c} stores {a}; absent ids are ignored.
    this[bundledDeliveriesPreferenceKey] =
        (this[bundledDeliveriesPreferenceKey] ?: HashSet()) - deliveryIds
}
