/*
 * Exposes a Preferences flow as a Long flow; each collect call collects the source through a new
 * matching collector that maps every snapshot.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppDataStoreSpecialInlinedMap4(
    private val source: Flow<Preferences>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) = source.collect(AppDataStoreSpecialInlinedMap4Collector(collector))
}
