/*
 * Exposes a Preferences flow as a flow of string sets; each collect call collects the source
 * through a new matching collector mapping every snapshot.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppDataStoreSpecialInlinedMap40(
    private val source: Flow<Preferences>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) = source.collect(AppDataStoreSpecialInlinedMap40Collector(collector))
}
