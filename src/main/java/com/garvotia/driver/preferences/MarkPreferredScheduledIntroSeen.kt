package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Helper function to mark intro as seen
 */
internal fun MutablePreferences.markPreferredScheduledIntroSeen() {
    set(AppDataStore.PreferenceKeys.PREFERRED_SCHEDULE_INTRO_SEEN, true)
}
