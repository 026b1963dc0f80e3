/*
 * Maps each Preferences snapshot to its SIGNATURE_COMPLETED_DELIVERY_IDS set and emits it
 * downstream; when the key is absent it emits a new empty HashSet instead of null.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AppDataStoreSpecialInlinedMap40Collector(
    private val thisUnsafeFlow: FlowCollector<Set<String>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        thisUnsafeFlow.emit(
            value = value[AppDataStore.PreferenceKeys.SIGNATURE_COMPLETED_DELIVERY_IDS] ?: HashSet(),
        )
    }
}
