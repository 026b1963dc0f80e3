/*
 * Saves the caller-supplied Long unchanged under TIME_SINCE_DIGITAL_CARD_NOTIFICATION inside a
 * preferences edit, overwriting any previous value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setTimeSinceDigitalCardNotification(timeSinceDigitalCardShown: Long) {
    set(
        AppDataStore.PreferenceKeys.TIME_SINCE_DIGITAL_CARD_NOTIFICATION,
        timeSinceDigitalCardShown
    )
}
