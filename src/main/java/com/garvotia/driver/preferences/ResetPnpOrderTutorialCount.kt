/*
 * Zeroes the PNP order tutorial counter within a preferences edit, restarting its count.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.resetPnpOrderTutorialCount() {
    this[AppDataStore.PreferenceKeys.PNP_ORDER_TUTORIAL_COUNT] = 0
}
