/*
 * Converts the clock-in data with its own toJson call and stores the result under the
 * non-scheduled clock-in key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

import com.garvotia.driver.notification.NonScheduledDriverClockInData

internal fun MutablePreferences.setNonScheduledClockInData(nonScheduledClockInData: NonScheduledDriverClockInData) {
    // Any previously saved clock-in data is replaced, not merged.
    this[AppDataStore.PreferenceKeys.NON_SCHEDULED_CLOCK_IN_DATA] =
        nonScheduledClockInData.toJson()
}
