/*
 * Stores the given delivery ids under the accepted-for-got-order preference key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Function to set delivery ids
 */
internal fun MutablePreferences.setOffersAcceptedForGotOrder(deliveryIds: Set<String>) {
    // Assignment replaces any earlier set instead of adding to it.
    this[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_GOT_ORDER] = deliveryIds
}
