/*
 * Writes pnpTutorialVersion under PNP_TUTORIAL_VERSION in a mutable preferences edit, replacing
 * any earlier stored Int.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPnpTutorialVersion(pnpTutorialVersion: Int) {
    set(AppDataStore.PreferenceKeys.PNP_TUTORIAL_VERSION, pnpTutorialVersion)
}
