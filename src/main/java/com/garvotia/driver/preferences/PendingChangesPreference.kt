/*
 * Turns pending preferred-schedule changes into JSON text with Gson and saves it under the pending
 * preferred schedule key.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.garvotia.driver.neon.account.screens.preferredschedule.model.PendingChanges

internal fun MutablePreferences.setPendingChanges(pendingChanges: PendingChanges) {
    // Each call builds a fresh Gson instance, and the new JSON replaces any earlier pending
    // changes.
    this[AppDataStore.PreferenceKeys.PENDING_PREFERRED_SCHEDULE_DATA] = Gson().toJson(pendingChanges)
}
