/*
 * Saves the given Long as the time the auto-accept preference was last updated, replacing any
 * prior value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAutoAcceptPreferenceUpdatedAt(lastUpdateTime: Long) {
    this[AppDataStore.PreferenceKeys.AUTO_ACCEPT_PREFERENCE_UPDATED_AT] = lastUpdateTime
}
