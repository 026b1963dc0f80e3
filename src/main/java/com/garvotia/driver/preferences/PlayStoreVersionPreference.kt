/*
 * Stores the given version string under the Play Store version key, replacing any earlier value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPlayStoreVersion(version: String) {
    this[AppDataStore.PreferenceKeys.PLAY_STORE_VERSION] = version
}
