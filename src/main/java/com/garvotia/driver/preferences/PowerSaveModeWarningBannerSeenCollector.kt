/*
 * Emits the power-save warning banner flag for each Preferences snapshot, and an absent key yields
 * false, because only a stored true compares equal.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PowerSaveModeWarningBannerSeenCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppDataStore.PreferenceKeys.IS_POWER_SAVE_MODE_WARNING_BANNER_SEEN] == true)
    }
}
