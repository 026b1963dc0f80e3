/*
 * Stores the given Long under OFFER_DETAILS_SCREEN_DISPLAYED_AT in a preferences edit, replacing
 * any earlier value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setOfferDetailsScreenDisplayedAt(currentTime: Long) {
    set(AppDataStore.PreferenceKeys.OFFER_DETAILS_SCREEN_DISPLAYED_AT, currentTime)
}
