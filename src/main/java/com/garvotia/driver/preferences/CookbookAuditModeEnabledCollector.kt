/*
 * Maps each Preferences snapshot to a Boolean for the downstream collector, so a missing cookbook
 * audit key yields false, since only a stored true compares equal.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CookbookAuditModeEnabledCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppDataStore.PreferenceKeys.IS_COOKBOOK_AUDIT_MODE_ENABLED] == true)
    }
}
