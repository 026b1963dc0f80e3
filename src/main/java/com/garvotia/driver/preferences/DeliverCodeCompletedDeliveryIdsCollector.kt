/*
 * Pulls the set of completed delivery IDs out of each Preferences snapshot and emits it
 * downstream.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DeliverCodeCompletedDeliveryIdsCollector(private val downstream: FlowCollector<Set<String>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is unset, a new empty HashSet is emitted, so collectors can iterate without
        // a null check.
        downstream.emit(value[AppDataStore.PreferenceKeys.DELIVER_CODE_COMPLETED_DELIVERY_IDS]?: hashSetOf())
    }
}
