/*
 * Sets the ready-to-drive-seen flag to true on the given mutable preferences; repeated calls leave
 * it true.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.markReadyToDriveSeen() {
    this[AppDataStore.PreferenceKeys.READY_TO_DRIVE_SEEN] = true
}
