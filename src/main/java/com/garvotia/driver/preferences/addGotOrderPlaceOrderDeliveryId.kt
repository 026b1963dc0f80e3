/*
 * Returns an edit lambda that adds one delivery id to the place-order id set, starting from an
 * empty set if the key is unset.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The new set replaces the stored value rather than changing it in place.
 */
fun addGotOrderPlaceOrderDeliveryId(deliveryId: String): suspend (MutablePreferences) -> Unit = { preferences: MutablePreferences  ->
    preferences[AppDataStore.PreferenceKeys.GOT_ORDER_PLACE_ORDER_DELIVERY_IDS] = (preferences[AppDataStore.PreferenceKeys.GOT_ORDER_PLACE_ORDER_DELIVERY_IDS] ?: HashSet())
        .plus(deliveryId)
}
