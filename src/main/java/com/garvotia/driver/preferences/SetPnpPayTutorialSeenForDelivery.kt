/*
 * Adds deliveryId to the set stored under PNP_PAY_TUTORIAL_DELIVERY_IDS, starting from an empty
 * set when the key is absent; an ID already in the set changes nothing.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPnpPayTutorialSeenForDelivery(deliveryId: String) {
    this[AppDataStore.PreferenceKeys.PNP_PAY_TUTORIAL_DELIVERY_IDS] =
        (this[AppDataStore.PreferenceKeys.PNP_PAY_TUTORIAL_DELIVERY_IDS] ?: hashSetOf()).plus(deliveryId)
}
