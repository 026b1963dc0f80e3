/*
 * Removes the DEEP_LINK_ITEM entry from the given preferences, if it is present.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearDeepLinkItem(preferences: MutablePreferences) {
    preferences.remove(AppDataStore.PreferenceKeys.DEEP_LINK_ITEM)
}
