/*
 * Turns each Preferences snapshot from the upstream flow into the stored PNP_ORDER_TUTORIAL_COUNT
 * value, emitting 0 whenever that key has not been written.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PnpOrderTutorialCountFlow(private val upstream: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each call to collect starts its own upstream collection, and every snapshot yields one
        // emission, so unchanged counts are emitted again.
        upstream.collect { preferences ->
            collector.emit(preferences[AppDataStore.PreferenceKeys.PNP_ORDER_TUTORIAL_COUNT] ?: 0)
        }
    }
}
