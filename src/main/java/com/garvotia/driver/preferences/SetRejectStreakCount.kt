/*
 * Overwrites REJECT_STREAK_COUNT with the caller's value; nothing is read or incremented here.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setRejectStreakCount(rejectStreakCount: Int) {
    this[AppDataStore.PreferenceKeys.REJECT_STREAK_COUNT] = rejectStreakCount
}
