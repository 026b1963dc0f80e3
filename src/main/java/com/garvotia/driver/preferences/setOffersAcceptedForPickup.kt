/*
 * Stores the given delivery ids under the accepted-for-pickup preference key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Function to set delivery ids
 */
internal fun MutablePreferences.setOffersAcceptedForPickup(deliveryIds: Set<String>) {
    // Replaces the stored set, unlike removeBundledDeliveries, which subtracts from it.
    this[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_PICKUP] =
        deliveryIds
}
