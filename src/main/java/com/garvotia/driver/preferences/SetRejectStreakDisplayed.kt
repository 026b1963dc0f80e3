/*
 * Overwrites REJECT_STREAK_DISPLAYED with the given Int, replacing any earlier value without
 * checking it.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setRejectStreakDisplayed(rejectStreakDisplayed: Int) {
    this[AppDataStore.PreferenceKeys.REJECT_STREAK_DISPLAYED] = rejectStreakDisplayed
}
