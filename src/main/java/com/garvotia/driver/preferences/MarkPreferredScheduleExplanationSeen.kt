package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Helper function to mark explanation as seen
 */
internal fun MutablePreferences.markPreferredScheduleExplanationSeen() {
    set(AppDataStore.PreferenceKeys.PREFERRED_SCHEDULE_EXPLANATION_SEEN, true)
}
