/*
 * Writes the given flag straight into IS_POWER_SAVE_MODE_WARNING_BANNER_SEEN, so passing false
 * clears it.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPowerSaveModeWarningBannerSeen(isEnabled: Boolean) {
    this[AppDataStore.PreferenceKeys.IS_POWER_SAVE_MODE_WARNING_BANNER_SEEN] = isEnabled
}
