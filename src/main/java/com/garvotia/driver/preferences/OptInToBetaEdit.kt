/*
 * Sets BETA_OPT_IN to true, overwriting any earlier value, including false.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun optInToBetaEdit(preferences: MutablePreferences) {
    preferences[AppDataStore.PreferenceKeys.BETA_OPT_IN] = true
}
