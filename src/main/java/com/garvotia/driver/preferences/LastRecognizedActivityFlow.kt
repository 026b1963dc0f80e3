/*
 * Each collection subscribes to the upstream Preferences flow and emits every snapshot's
 * LAST_RECOGNIZED_ACTIVITY value, or null if it is unset.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastRecognizedActivityFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LastRecognizedActivityCollector(collector))
    }
}
