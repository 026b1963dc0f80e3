/*
 * Merges delivery IDs into the stored drop-off accepted-offers set, creating the set when the key
 * is absent.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore.PreferenceKeys

internal fun MutablePreferences.addOfferAcceptedForDropOffEdit(deliveryIds: Set<String>) {
    val offersAcceptedForDropOff = this.get(PreferenceKeys.OFFERS_ACCEPTED_FOR_DROP_OFF) ?: hashSetOf()
    // An empty deliveryIds still writes the key, storing either the old set or an empty one.
    this[PreferenceKeys.OFFERS_ACCEPTED_FOR_DROP_OFF] = offersAcceptedForDropOff.plus(deliveryIds)
}
