/*
 * Returns an edit lambda that adds one delivery id to the confirm-drink id set; a missing set
 * counts as empty.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * For example, with a stored set of {"a"}, adding "b" stores {"a","b"}, and adding "a" again
 * stores {"a"}.
 */
fun addGotOrderConfirmDrinkDeliveryId(deliveryId: String): suspend (MutablePreferences) -> Unit = { preferences: MutablePreferences  ->
    preferences[AppDataStore.PreferenceKeys.GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS] = (preferences[AppDataStore.PreferenceKeys.GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS] ?: HashSet())
        .plus(deliveryId)
}
