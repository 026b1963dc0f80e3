/*
 * Stores the given delivery ids under the accepted-for-drop-off preference key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Function to set delivery ids
 */
internal fun MutablePreferences.setOffersAcceptedForDropOff(deliveryIds: Set<String>) {
    // Overwrites rather than merges, so an empty set leaves no ids stored.
    this[DeliveryCompletionHelperDataStore.PreferenceKeys.OFFERS_ACCEPTED_FOR_DROP_OFF] = deliveryIds
}
