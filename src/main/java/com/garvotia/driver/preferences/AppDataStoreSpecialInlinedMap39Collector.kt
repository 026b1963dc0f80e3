/*
 * Maps each Preferences snapshot to its UPDATE_SCHEDULE_TIP_LAST_SHOWN_AT value and emits it
 * downstream; when the key is absent it emits 0L, so downstream never sees null.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AppDataStoreSpecialInlinedMap39Collector(
    private val thisUnsafeFlow: FlowCollector<Long>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        thisUnsafeFlow.emit(
            value = value[AppDataStore.PreferenceKeys.UPDATE_SCHEDULE_TIP_LAST_SHOWN_AT] ?: 0L,
        )
    }
}
