package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of the last recognized activity confidence, 0 when it is not set
 */
class LastRecognizedActivityConfidenceFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    /**
     * Each call starts its own upstream collection with a fresh collector, so no state is shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            LastRecognizedActivityConfidenceCollector(
                downstream = collector
            )
        )
    }
}
