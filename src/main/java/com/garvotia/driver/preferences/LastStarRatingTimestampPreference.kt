/*
 * Writes the given timestamp under the last star rating key in these mutable preferences,
 * overwriting any earlier value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastStarRatingTimestamp(lastStarRatingTime: Long) {
    this[AppDataStore.PreferenceKeys.LAST_STAR_RATING_TIMESTAMP] = lastStarRatingTime
}
