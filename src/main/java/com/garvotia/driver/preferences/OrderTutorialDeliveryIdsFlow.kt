/*
 * Maps each Preferences snapshot from the source flow to the string set stored under
 * PNP_ORDER_TUTORIAL_DELIVERY_IDS, emitting once per upstream snapshot, even when this key did not
 * change.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTutorialDeliveryIdsFlow(private val source: Flow<Preferences>) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect {
            // An absent key yields a new empty HashSet, so collectors never receive null.
            val value = it[AppDataStore.PreferenceKeys.PNP_ORDER_TUTORIAL_DELIVERY_IDS] ?: HashSet()
            collector.emit(value)
        }
    }
}
