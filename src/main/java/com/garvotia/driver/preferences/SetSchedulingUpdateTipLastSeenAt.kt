/*
 * Stores the given Long under UPDATE_SCHEDULE_TIP_LAST_SHOWN_AT, replacing whatever value was
 * stored before.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSchedulingUpdateTipLastSeenAt(lastSeenTime: Long) {
    this[AppDataStore.PreferenceKeys.UPDATE_SCHEDULE_TIP_LAST_SHOWN_AT] = lastSeenTime
}
