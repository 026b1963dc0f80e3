/*
 * Adds one delivery id to the string set stored under OFFERS_ACCEPTED_FOR_SHOPPING_STARTED, as an
 * edit function run against MutablePreferences.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class AddOfferAcceptedForShoppingStartedEdit(
    private val deliveryId: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val currentDeliveriesWithStartedShops = preferences[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_STARTED]
            ?: mutableSetOf<String>()
        // Set plus builds a new set and drops duplicates: adding "a" to {"a"} leaves {"a"}, and a
        // missing key starts from an empty set.
        val updatedDeliveriesWithStartedShops = currentDeliveriesWithStartedShops + deliveryId
        preferences[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_STARTED] = updatedDeliveriesWithStartedShops
    }
}
