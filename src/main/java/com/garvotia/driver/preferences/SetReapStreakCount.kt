/*
 * Overwrites REAP_STREAK_COUNT with the caller's value; nothing is read or incremented here.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setReapStreakCount(reapStreakCount: Int) {
    this[AppDataStore.PreferenceKeys.REAP_STREAK_COUNT] = reapStreakCount
}
