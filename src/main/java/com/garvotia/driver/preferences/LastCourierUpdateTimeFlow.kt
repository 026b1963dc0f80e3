package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of the last courier update time, 0 when it is not set
 */
class LastCourierUpdateTimeFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {
    /**
     * Upstream is collected only while a caller collects this flow, and once for each collect
     * call.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(
            LastCourierUpdateTimeCollector(
                downstream = collector
            )
        )
    }
}
