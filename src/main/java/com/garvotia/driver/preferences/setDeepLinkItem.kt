/*
 * Writes a deep link item into preferences under DEEP_LINK_ITEM as the JSON string that
 * DeepLinkItem.toJson returns.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.setDeepLinkItem(deepLinkItem: DeepLinkItem) {
    this[PreferenceKeys.DEEP_LINK_ITEM] = DeepLinkItem.toJson(deepLinkItem)
}
