/*
 * Maps each Preferences snapshot to its AUTO_ACCEPT_PREFERENCE_UPDATED_AT value and forwards it,
 * one downstream emission per upstream snapshot.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class AutoAcceptPreferenceUpdatedAtFlowCollector(private val collector: FlowCollector<Long>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes 0L, so readers see zero before any write.
        collector.emit(value[PreferenceKeys.AUTO_ACCEPT_PREFERENCE_UPDATED_AT] ?: 0L)
    }
}
