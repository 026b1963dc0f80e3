/*
 * Overwrites the stored arrival count with the caller's value, unchecked, within a preferences
 * edit.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setArrivalCount(arrivalCount: Int) {
    this[AppDataStore.PreferenceKeys.ARRIVAL_COUNT] = arrivalCount
}
