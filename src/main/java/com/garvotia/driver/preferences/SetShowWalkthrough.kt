/*
 * Writes the given Boolean to SHOW_WALKTHROUGH, replacing any value already stored there.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setShowWalkthrough(showWalkthrough: Boolean) {
    this[AppDataStore.PreferenceKeys.SHOW_WALKTHROUGH] = showWalkthrough
}
