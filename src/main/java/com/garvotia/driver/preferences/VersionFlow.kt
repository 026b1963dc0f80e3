/*
 * Maps an upstream Preferences flow to a String flow of the stored VERSION value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VersionFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect gets its own wrapper, so collections share no state.
        upstream.collect(VersionFlowCollector(collector))
    }
}
