/*
 * Stores offers in the caller's MutablePreferences under the shopping-started key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setOffersAcceptedForShoppingStarted(
    prefs: MutablePreferences,
    offers: Set<String>
) {
    // Overwrites any prior set; an empty set is kept, not removed.
    prefs[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_SHOPPING_STARTED] = offers
}
