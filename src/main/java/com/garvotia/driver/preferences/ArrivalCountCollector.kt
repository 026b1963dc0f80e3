/*
 * Turns each Preferences snapshot into its stored arrival count and passes that Int on to the
 * wrapped collector, one value per snapshot.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ArrivalCountCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields 0, so downstream never receives null.
        downstream.emit(value[AppDataStore.PreferenceKeys.ARRIVAL_COUNT] ?: 0)
    }
}
