/*
 * Records whether clock-in failed because of restrictions as a boolean flag, overwriting any
 * earlier value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.writeClockInFailedBecauseOfRestrictions(clockInFailedBecauseOfRestrictions: Boolean) {
    this[PreferenceKeys.CLOCK_IN_FAILED_BECAUSE_OF_RESTRICTIONS] = clockInFailedBecauseOfRestrictions
}
