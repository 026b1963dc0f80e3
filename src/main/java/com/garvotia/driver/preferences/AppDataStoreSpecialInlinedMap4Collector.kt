/*
 * Maps each Preferences snapshot to its LAST_ARRIVED_TIMESTAMP value and emits it downstream; when
 * the key is absent it emits 0L, so downstream never sees null.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AppDataStoreSpecialInlinedMap4Collector(
    private val thisUnsafeFlow: FlowCollector<Long>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        thisUnsafeFlow.emit(
            value = value[AppDataStore.PreferenceKeys.LAST_ARRIVED_TIMESTAMP] ?: 0L,
        )
    }
}
